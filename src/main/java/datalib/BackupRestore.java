package datalib;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class BackupRestore {

	/**
	* This method is aimed at making backup of a file.
	* This method takes as input the name of the file (including directories) 
	* to be broken into multiple parts. 
	* The partSize is determined by the parameter 'partSize' given in Megabytes. 
	* This method returns the number of pieces of the file created/generated.
	* It returns -1 if there any error.
	*/
	public static int backup(final String filename, final double partSize) {
		try {
			int counter = 1; // to generate extension from 1, 2 and so on
			// Part size is given in megabytes and turned into bytes, with the fraction cut off.
			// For example, 0.5 gives 524288 bytes. One buffer of that size is reused for every
			// part.
			int sizeofPart = (int) (partSize * 1024 * 1024);
			byte[] buffer = new byte[sizeofPart]; // read from original file
			File file = new File(filename);
			String fname = file.getName();
			FileInputStream fileInputStream = new FileInputStream(file);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
			try (bufferedInputStream) {
				int bytes = 0;
				// Each part holds only the bytes returned by that read, so a part can be shorter than
				// the buffer. An empty file makes no parts and returns 0.
				while ((bytes = bufferedInputStream.read(buffer)) > 0) {
					// Parts are named name.1, name.2 and so on, and written beside the original.
					String partName = String.format("%s.%d", fname, counter++);
					File partFile = new File(file.getParent(), partName);
					FileOutputStream fileOutputStream = new FileOutputStream((partFile));
					try (fileOutputStream) {
						fileOutputStream.write(buffer, 0, bytes);
					}
				}
			}
			// The counter starts at 1, so subtracting one gives the number of parts written.
			return counter - 1;
		} catch (IOException e) {
			System.err.println("There is an Error..");
		}
		return -1;
	}

	/**
	* This method accepts the filename to be restored
	* The second parameter is to specify the number of pieces
	* of the file to be kept in strict increasing order.
	* The method returns the size of the output file created.
	* It returns -1, if there is any error.
	*/
	public static int restore(final String filename, final int numberOfPieces) {
		try {
			File file = new File(filename);
			// The parts are listed before the output is opened. The output uses the original
			// filename and replaces its contents.
			List<File> files = fileList(file);
			File outFile = new File(filename);
			FileOutputStream fileOutputStream = new FileOutputStream(outFile);
			BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			try (bufferedOutputStream) {
				// If fewer parts exist than numberOfPieces, get throws and the method returns -1.
				for (int i = 0; i < numberOfPieces; i++) {
					File f = files.get(i);
					Files.copy(f.toPath(),bufferedOutputStream);
				}
			}
			long length = outFile.length();
			int size = (int) length;
			return size;
		} catch (Exception e) {
			return -1;
		}

	}

	// Helper method
	public static List<File> fileList(final File file) {
		String name = file.getName();
		File[] allFiles = file.getAbsoluteFile().getParentFile().listFiles(
				(directory, fname) -> fname.matches(Pattern.quote(name) + "[.]\\d+"));
		// Files are ordered by the number after the dot, so name.10 comes after name.2.
		Arrays.sort(allFiles, Comparator.comparingLong(
				f -> Long.parseLong(f.getName().substring(name.length() + 1))));
		return Arrays.asList(allFiles);
	}

}

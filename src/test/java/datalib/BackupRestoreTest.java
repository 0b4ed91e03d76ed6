/*
 * Checks that BackupRestore.backup splits a file into numbered pieces named after it, that restore
 * rebuilds the same bytes from them, and that both return -1 on bad input.
 */
package datalib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BackupRestoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void backupThenRestoreGivesBackTheFile() throws Exception {
		// A bare name, as a user in the file's own folder would give it.
		String name = "a (1).bin";
		byte[] data = new byte[30000];
		// The fixed seed keeps the 30000 bytes, and so the expected count of 12 pieces, the same
		// on every run.
		new Random(1).nextBytes(data);
		File file = new File(name);
		try {
			Files.write(file.toPath(), data);
			assertEquals(12, BackupRestore.backup(name, 0.0025));
			file.delete();
			assertEquals(30000, BackupRestore.restore(name, 12));
			assertArrayEquals(data, Files.readAllBytes(file.toPath()));
		} finally {
			// Pieces are named name.1 to name.12, so they are removed along with the file even
			// when an assertion fails.
			for (int i = 1; i <= 12; i++) {
				new File(name + "." + i).delete();
			}
			file.delete();
		}
	}

	@Test
	public void errorsReturnMinusOne() throws Exception {
		File file = folder.newFile("x.txt");
		assertEquals(-1, BackupRestore.backup(new File(folder.getRoot(), "missing").getPath(), 0.001));
		Files.write(file.toPath(), new byte[100]);
		assertEquals(1, BackupRestore.backup(file.getPath(), 0.001));
		// The backup above made only one piece, so asking restore for two must fail.
		assertEquals(-1, BackupRestore.restore(file.getPath(), 2));
	}
}

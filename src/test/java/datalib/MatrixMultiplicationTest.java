/*
 * Runs MatrixMultiplication.main on text fed through standard input and compares what it prints
 * with the expected product.
 */
package datalib;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MatrixMultiplicationTest {

  private static String run(String input) {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try {
      System.setIn(new ByteArrayInputStream(input.getBytes()));
      System.setOut(new PrintStream(buffer, true));
      MatrixMultiplication.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    return buffer.toString().replace("\r\n", "\n");
  }

  @Test
  public void printsTheProductAndNothingOnSizeMismatch() {
    // Top left entry is 1*7 + 2*9 + 3*11 = 58; a 2 by 3 matrix times a 2 by 2 one doesn't fit, so
    // nothing is printed.
    assertEquals("58 64\n139 154\n", run("2 3  1 2 3  4 5 6  3 2  7 8  9 10  11 12"));
    assertEquals("", run("2 3  1 2 3  4 5 6  2 2  7 8  9 10"));
  }
}

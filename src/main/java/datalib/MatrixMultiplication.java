/*
 * Reads two integer matrices from standard input and prints their product, one row per line with
 * space-separated values; main fills both, then multiplication checks sizes and sums each entry as
 * a dot product.
 */
package datalib;

import java.util.Scanner;

public class MatrixMultiplication {

  public static void main (String[] args) {
    // Each matrix is read as its number of rows and of columns, then its values row by row.
    Scanner in = new Scanner(System.in);
    int[][][] m = new int[2][][];
    for (int k = 0; k < 2; k++) {
      m[k] = new int[in.nextInt()][in.nextInt()];
      for (int[] row : m[k]) {
        for (int j = 0; j < row.length; j++) {
          row[j] = in.nextInt();
        }
      }
    }
    new MatrixMultiplication().multiplication(m[0], m[1]);
  }

  private int multiplication (final int[][] a, final int[][] b) {
    // The product needs a's column count to equal b's row count; a 2x3 times 3x4 matrix gives a
    // 2x4 result.
    if (a[0].length != b.length) {
      System.err.println("Error: the first matrix needs as many columns as the second has rows.");
      return -1;
    }

    int sum = 0; // default value
    for (int i = 0; i < a.length; i++) {
      StringBuilder line = new StringBuilder();
      for (int j = 0; j < b[0].length; j++) {
        sum = 0;
        for (int k = 0; k < b.length; k++) {
          sum += a[i][k] * b[k][j];
        }
        line.append(j == 0 ? "" : " ").append(sum);
      }
      System.out.println(line);
    }
    return 0;
  }

}

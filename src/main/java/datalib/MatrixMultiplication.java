package datalib;

public class MatrixMultiplication {

  public static void main (String[] args) {

  }

  private int multiplication (final int[][] a, final int[][] b) {


    int sum = 0; // default value

    return -1;
  }

}

/*
 * Parses two integer matrices from the command-line arguments, sends a multiplication task to the
 * remote MatrixServer and prints the product that comes back.
 */
package chapter9;

import java.rmi.Naming;
import java.util.Arrays;

public class NetC{

	static class Multiply implements Task{
		private final int[][] a,b;

		Multiply(int[][] a,int[][] b){
			this.a=a;
			this.b=b;
		}

		public int[][] execute(){
			// The result has the row count of a and the column count of b; k runs to b.length, so
			// each row of a needs at least that many entries.
			int[][] c=new int[a.length][b[0].length];
			for(int i=0;i<a.length;i++)
				for(int j=0;j<b[0].length;j++)
					for(int k=0;k<b.length;k++)
						c[i][j]+=a[i][k]*b[k][j];
			return c;
		}
	}

	/**
	 * Rows split on semicolons and entries on commas, so "7;8;9" becomes a three-by-one column.
	 */
	static int[][] parse(String s){
		String[] rows=s.split(";");
		int[][] m=new int[rows.length][];
		for(int i=0;i<rows.length;i++)
			m[i]=Arrays.stream(rows[i].split(",")).mapToInt(Integer::parseInt).toArray();
		return m;
	}

	public static void main(String[] args)throws Exception{
		MatrixServer server=(MatrixServer)Naming.lookup("rmi://localhost/MatrixServer");
		System.out.println(Arrays.deepToString(server.caculate(new Multiply(parse(args[0]),parse(args[1])))));
	}
}

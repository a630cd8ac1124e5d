/*
 * Remote contract: a client sends a Task and gets an int matrix back.
 */
package chapter9;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MatrixServer extends Remote{
	public int[][] caculate(Task task)throws RemoteException;
}

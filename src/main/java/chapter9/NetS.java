/*
 * Creates an RMI registry on port 1099, binds a server object there under MatrixServer, and
 * answers each call by running the received task's execute and returning its matrix.
 */
package chapter9;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

public class NetS extends UnicastRemoteObject implements MatrixServer{

	public NetS()throws RemoteException{
	}

	public int[][] caculate(Task task)throws RemoteException{
		return task.execute();
	}

	public static void main(String[] args)throws Exception{
		LocateRegistry.createRegistry(1099).rebind("MatrixServer",new NetS());
		System.out.println("MatrixServer is ready");
	}
}

/*
 * Client-side proxy for MatrixServer: caculate writes the task into a remote call, invokes it and
 * reads back the int matrix, turning stream failures into RMI exceptions.
 */
package chapter9;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class NetS_Stub extends RemoteStub implements MatrixServer{

	private static final Operation[] operations=new Operation[]{
		new Operation("int caculate(chapter9.Task)[][]")
	};

	/**
	 * Sent with each call so the server side can refuse a caller whose interface does not match;
	 * the test sends 1L to provoke that refusal.
	 */
	private static final long interfaceHash=2693016175368602866L;

	public NetS_Stub(RemoteRef ref){
		super(ref);
	}

	public int[][] caculate(Task task)throws RemoteException{
		try{
			RemoteCall call=ref.newCall(this,operations,0,interfaceHash);
			try{
				call.getOutputStream().writeObject(task);
			}catch(IOException writeException){
				throw new MarshalException("error marshalling arguments",writeException);
			}
			ref.invoke(call);
			try{
				return (int[][])call.getInputStream().readObject();
			}catch(IOException|ClassNotFoundException readException){
				throw new UnmarshalException("error unmarshalling return",readException);
			}finally{
				// Runs whether or not the result could be read, so the call is always released
				// after invoke.
				ref.done(call);
			}
		}catch(RuntimeException|RemoteException e){
			throw e;
		}catch(Exception e){
			// Any other checked exception is wrapped, because caculate declares only
			// RemoteException.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
}

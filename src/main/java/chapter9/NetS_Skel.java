/*
 * Server-side RMI skeleton: dispatch checks the operation number and hash, reads a Task from the
 * call's input stream and releases that stream. It then casts the target to NetS, runs its
 * caculate and writes the int[][] result to the result stream.
 */
package chapter9;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class NetS_Skel implements Skeleton{

	/**
	 * Single entry, so operation number 0 is the only one dispatch accepts.
	 */
	private static final Operation[] operations=new Operation[]{
		new Operation("int caculate(chapter9.Task)[][]")
	};
	
	private static final long interfaceHash=2693016175368602866L;
	
	  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
			    throws Exception
			  {
			    // A negative opnum means the method is named by its hash; only one hash is
			    // accepted, and it maps to operation 0.
			    if (opnum < 0) {
			      if (hash != 8239845853593888693L) {
			        throw new UnmarshalException("invalid method hash");
			      }
			      opnum = 0;
			    } else if (hash != interfaceHash) {
			      // A non-negative opnum must come with the interface hash.
			      throw new SkeletonMismatchException("interface hash mismatch");
			    }
			    
			    NetS server = (NetS)remote;
			    switch (opnum) {
			    case 0: 
			      //caculate(Task)[[I
			      Task  task;
			      try {
			        task=(Task) call.getInputStream().readObject();
			      } catch (IOException readException) {
			        throw new UnmarshalException("error unmarshalling arguments", readException);
			      } catch (ClassNotFoundException classNotFoundException) {
			        throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
			      } finally {
			        // Done in finally so the input stream is released even when unmarshalling
			        // fails.
			        call.releaseInputStream();
			      }
			      int[][] result = server.caculate(task);
			      try {
			        // The argument true asks for a normal return rather than an exceptional one.
			        ObjectOutput output=call.getResultStream(true);
			        output.writeObject(result);
			      } catch (IOException writeException) {
			        throw new MarshalException("error marshalling return", writeException);
			      }
			      break;
			    default:
			    	 throw new UnmarshalException("invalid method number");
			    }
	  }

	public Operation[] getOperations() {
		try{
			return operations.clone();
		}catch(Throwable t){
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast lets any Throwable be thrown without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws  T{
		throw (T)t;
	}
	

}

/*
 * Starts the server once for the class, then checks the whole round trip from client arguments to
 * printed product, and that a call with a mismatched interface hash is refused.
 */
package chapter9;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.Naming;
import java.rmi.ServerException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.rmi.server.SkeletonMismatchException;

import org.junit.BeforeClass;
import org.junit.Test;

public class NetSTest{

	@BeforeClass
	public static void startServer()throws Exception{
		System.setProperty("java.rmi.server.hostname","localhost");
		NetS.main(new String[0]);
	}

	@Test
	public void clientGetsProductFromServer()throws Exception{
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		PrintStream console=System.out;
		// NetC prints its result, so stdout is captured here and restored in finally even if the
		// call throws.
		System.setOut(new PrintStream(out));
		try{
			NetC.main(new String[]{"1,2,3;4,5,6","7;8;9"});
		}finally{
			System.setOut(console);
		}
		// [[1,2,3],[4,5,6]] times the column [7,8,9] gives 7+16+27=50 and 28+40+54=122.
		assertEquals("[[50], [122]]",out.toString().trim());
	}

	@Test
	public void skeletonRefusesWrongInterfaceHash()throws Exception{
		RemoteStub stub=(RemoteStub)Naming.lookup("rmi://localhost/MatrixServer");
		RemoteRef ref=stub.getRef();
		RemoteCall call=ref.newCall(stub,null,0,1L);
		try{
			ref.invoke(call);
			fail();
		}catch(ServerException e){
			// The refusal reaches the client wrapped in ServerException, with the mismatch as its
			// detail.
			assertTrue(e.detail instanceof SkeletonMismatchException);
		}
	}
}

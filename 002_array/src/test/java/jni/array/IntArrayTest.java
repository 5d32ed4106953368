/*
 * Runs IntArray in a child JVM with its native library on java.library.path=target and feeds
 * packets on standard input. It checks the output: the sum line, then the first packet, or null
 * when the input is empty.
 */
package jni.array;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;

import org.junit.Test;

public class IntArrayTest {

	/** Runs IntArray as the README does, with the radio's packets on standard input. */
	private static String run(String packets) throws Exception {
		Process java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.library.path=target",
				"-cp", "target/classes", "jni.array.IntArray").redirectErrorStream(true).start();
		// Closing standard input here ends the packet stream for the child.
		try (OutputStream radio = java.getOutputStream()) {
			radio.write(packets.getBytes());
		}
		String out = new String(java.getInputStream().readAllBytes());
		java.waitFor();
		return out;
	}

	@Test
	public void printsTheSumAndTheFirstPacket() throws Exception {
		assertEquals("Sum of arr is = 10\nA1,868.1,24,125,12,4/5,-57,9,1,*10:00,AREA1,N1,OPEN,80\n",
				run("A1,868.1,24,125,12,4/5,-57,9,1,*10:00,AREA1,N1,OPEN,80\nB2,868.3,24,125,7,4/5,-80,5,2,*10:01,AREA2,N2,CLOSED,75\n"));
		assertEquals("Sum of arr is = 10\nnull\n", run(""));
	}
}

// Stand-in for the oneM2M platform's API: the platform's settings, read from system properties.
package org.eclipse.om2m.commons.constants;

public class Constants {

	public static final String CSE_ID = System.getProperty("om2m.cseId", "in-cse");

	public static final String CSE_NAME = System.getProperty("om2m.cseName", "in-name");

	/** Path of the LoRa gateway's packet file. */
	public static final String PACKET_FILE_DIRECTORY = System.getProperty("om2m.packetFile", "packets.txt");
}

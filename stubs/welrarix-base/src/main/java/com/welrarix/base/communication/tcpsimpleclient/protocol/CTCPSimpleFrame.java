package com.welrarix.base.communication.tcpsimpleclient.protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Stand-in: the wire frame shared by the stand-in TCP clients and the stand-in platform server.
 * Layout: int length of the rest, byte type, int context id, int command id, int client id, int
 * result, UTF text, UTF second text, byte zip flag, int body length, body (deflated when the zip
 * flag is 1).
 */
public class CTCPSimpleFrame {

	public static final byte LOGIN = 1;
	public static final byte LOGIN_RET = 2;
	public static final byte COMMAND = 3;
	public static final byte COMMAND_RESULT = 4;
	public static final byte MANAGE = 5;
	public static final byte MANAGE_RET = 6;

	public byte bType;
	public int iContextId;
	/** command id; the service id on LOGIN */
	public int iCommandId;
	/** client id on LOGIN, proxy client id on COMMAND and MANAGE */
	public int iClientId;
	public int iResult;
	/** password on LOGIN, error info on the replies, the command text on MANAGE */
	public String strText = "";
	/** additional information on MANAGE_RET */
	public String strText2 = "";
	public byte bZipFlag;
	/** the body, always uncompressed here */
	public byte[] bsBody = new byte[0];

	public CTCPSimpleFrame() {
	}

	public CTCPSimpleFrame(byte bType, int iContextId, int iCommandId) {
		this.bType = bType;
		this.iContextId = iContextId;
		this.iCommandId = iCommandId;
	}

	public synchronized void write(DataOutputStream out) throws IOException {
		byte[] bsWire = bsBody == null ? new byte[0] : bsBody;
		if (bZipFlag == 1) {
			ByteArrayOutputStream objZipped = new ByteArrayOutputStream();
			try (DeflaterOutputStream objDeflater = new DeflaterOutputStream(objZipped)) {
				objDeflater.write(bsWire);
			}
			bsWire = objZipped.toByteArray();
		}
		ByteArrayOutputStream objFrame = new ByteArrayOutputStream();
		DataOutputStream objOut = new DataOutputStream(objFrame);
		objOut.writeByte(bType);
		objOut.writeInt(iContextId);
		objOut.writeInt(iCommandId);
		objOut.writeInt(iClientId);
		objOut.writeInt(iResult);
		objOut.writeUTF(strText == null ? "" : strText);
		objOut.writeUTF(strText2 == null ? "" : strText2);
		objOut.writeByte(bZipFlag);
		objOut.writeInt(bsWire.length);
		objOut.write(bsWire);
		synchronized (out) {
			out.writeInt(objFrame.size());
			objFrame.writeTo(out);
			out.flush();
		}
	}

	public static CTCPSimpleFrame read(DataInputStream in) throws IOException {
		in.readInt();
		CTCPSimpleFrame objFrame = new CTCPSimpleFrame();
		objFrame.bType = in.readByte();
		objFrame.iContextId = in.readInt();
		objFrame.iCommandId = in.readInt();
		objFrame.iClientId = in.readInt();
		objFrame.iResult = in.readInt();
		objFrame.strText = in.readUTF();
		objFrame.strText2 = in.readUTF();
		objFrame.bZipFlag = in.readByte();
		byte[] bsWire = new byte[in.readInt()];
		in.readFully(bsWire);
		if (objFrame.bZipFlag == 1) {
			try (InflaterInputStream objInflater = new InflaterInputStream(new java.io.ByteArrayInputStream(bsWire))) {
				bsWire = objInflater.readAllBytes();
			}
		}
		objFrame.bsBody = bsWire;
		return objFrame;
	}
}

/*
 * Prefixes a payload with a device header. encode writes twelve fields through
 * ByteCodec.writeField, including a version string, the platform name, the device id,
 * manufacturer, model, device name, three values from r5_2 and empty placeholders, then ends the
 * header with one zero byte. The result is the header bytes followed by the payload. If building
 * the header throws, the error goes to ErrorReporter and the payload comes back with no header;
 * only a failure of the report itself propagates.
 */
package app.search;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public final class DeviceHeaderEncoder extends LogEncoder {
    public final Context context;

    public DeviceHeaderEncoder(Context context, ProtocolConfig protocolConfig) {
        super(protocolConfig, 3);
        this.context = context;
    }

    @Override
    public final byte[] encode(byte[] payload) {
        Context context = this.context;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Starts empty, so the error path puts nothing before the payload.
        byte[] header = new byte[0];
        try {
            ByteCodec.writeField(byteArrayOutputStream, "1.2.13.6");
            ByteCodec.writeField(byteArrayOutputStream, "Android");
            ByteCodec.writeField(byteArrayOutputStream, "");
            ByteCodec.writeField(byteArrayOutputStream, "");
            ByteCodec.writeField(byteArrayOutputStream, DeviceUtil.getDeviceId(context));
            ByteCodec.writeField(byteArrayOutputStream, Build.MANUFACTURER);
            ByteCodec.writeField(byteArrayOutputStream, Build.MODEL);
            ByteCodec.writeField(byteArrayOutputStream, Build.DEVICE);
            ByteCodec.writeField(byteArrayOutputStream, "");
            ByteCodec.writeField(byteArrayOutputStream, com.amap.api.col._3l.r5_2.m(context));
            ByteCodec.writeField(byteArrayOutputStream, com.amap.api.col._3l.r5_2.o(context));
            ByteCodec.writeField(byteArrayOutputStream, com.amap.api.col._3l.r5_2.u(context));
            byteArrayOutputStream.write(new byte[]{(byte) 0});
            header = byteArrayOutputStream.toByteArray();
        } catch (Throwable error) {
            try {
                ErrorReporter.report(error, "sm", "gh");
            } catch (Throwable reportError) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
                throw reportError;
            }
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable closeError) {
            closeError.printStackTrace();
        }
        // The combined length is header plus payload. For example, a 40-byte header and a 100-byte
        // payload give a 140-byte array with the payload starting at index 40.
        byte[] combined = new byte[(header.length + payload.length)];
        System.arraycopy(header, 0, combined, 0, header.length);
        System.arraycopy(payload, 0, combined, header.length, payload.length);
        return combined;
    }
}

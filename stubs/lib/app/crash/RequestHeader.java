// Stand-in for the packet header struct (renamed): version, names and body bytes.
package app.crash;


public final class RequestHeader extends JceStruct {
    public byte version;
    public String servantName;
    public String funcName;
    public byte[] body;

    @Override
    public void readFrom(JceInputStream in) {
        version = (Byte) in.read(1, null, true);
        servantName = (String) in.read(2, null, true);
        funcName = (String) in.read(3, null, true);
        body = (byte[]) in.read(4, null, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(version, 1);
        out.write(servantName, 2);
        out.write(funcName, 3);
        out.write(body, 4);
    }

    @Override
    public void appendTo(StringBuilder sb, int level) {
        sb.append("version: ").append(version).append(", servantName: ").append(servantName)
                .append(", funcName: ").append(funcName).append(", body: ").append(body == null ? 0 : body.length).append(" bytes");
    }
}

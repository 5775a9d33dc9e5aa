/*
 * Encodes and decodes a packet made of a 4-byte length prefix and a serialized RequestHeader. The
 * header's body bytes carry a map of named entries. The header version picks the body layout:
 * version 3 decoding fills decodedData with plain name-to-bytes entries, and other versions fill
 * rawData, whose entries carry a type signature. put2 serializes a value as the "detail" entry,
 * and getDetail from PacketBase decodes it back. encode writes the map chosen by version into the
 * header body, then the header, then the length prefix.
 */
package app.crash;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UniPacket extends PacketBase {
    public final RequestHeader header;
    /**
     * Template maps passed to readMap, each with an empty-string key and an empty byte-array leaf.
     * They are built on first use in decode and shared by all instances.
     */
    public static HashMap simpleDefaults;
    public static HashMap structDefaults;

    public UniPacket() {
        this.header = new RequestHeader();
        // New packets start at version 2, so encode requires servantName and funcName and writes
        // rawData.
        header.version = (byte) 2;
    }

    public final void decode(byte[] data) {
        // Fewer than 4 bytes cannot hold the size prefix. This check throws
        // IllegalArgumentException directly, not wrapped like the errors below.
        if (data.length < 4) {
            throw new IllegalArgumentException("decode package must include size head");
        }
        JceInputStream bodyInput = null;
        RequestHeader header = this.header;
        try {
            // Reading starts at offset 4 to skip the length prefix that encode writes; the prefix
            // value itself is not checked.
            JceInputStream headerInput = new JceInputStream(data, 4);
            headerInput.charset = this.charset;
            header.readFrom(headerInput);
            // Version 3 bodies are flat name-to-bytes maps and go to decodedData. Any other
            // version is read as name-to-signature-map entries into rawData, and decodedData is
            // left as it was.
            if (header.version == 3) {
                bodyInput = new JceInputStream(header.body);
                bodyInput.charset = this.charset;
                if (simpleDefaults == null) {
                    simpleDefaults = new HashMap();
                    simpleDefaults.put("", new byte[0]);
                }
                this.decodedData = bodyInput.readMap(simpleDefaults, 0, false);
                return;
            }
            bodyInput = new JceInputStream(header.body);
            bodyInput.charset = this.charset;
            if (structDefaults == null) {
                structDefaults = new HashMap();
                HashMap emptyEntry = new HashMap();
                emptyEntry.put("", new byte[0]);
                structDefaults.put("", emptyEntry);
            }
            this.rawData = bodyInput.readMap(structDefaults, 0, false);
        } catch (Exception e) {
            // Any read failure is rethrown as an unchecked RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
    }

    public final byte[] encode() {
        byte[] bytes;
        RequestHeader header = this.header;
        // Version 2 requires both names to be non-empty. Other versions only replace null names
        // with empty strings.
        if (header.version == 2) {
            if (header.servantName.equals("")) {
                throw new IllegalArgumentException("servantName can not is null");
            } else if (header.funcName.equals("")) {
                throw new IllegalArgumentException("funcName can not is null");
            }
        } else {
            if (header.servantName == null) {
                header.servantName = "";
            }
            if (header.funcName == null) {
                header.funcName = "";
            }
        }
        JceOutputStream bodyWriter = new JceOutputStream(0);
        bodyWriter.charset = this.charset;
        // The body uses rawData for version 2 and decodedData otherwise. It is stored in
        // header.body before the header is serialized, so the serialized header carries the body.
        bodyWriter.writeMap(0, this.header.version == 2 ? this.rawData : this.decodedData);
        this.header.body = ByteUtil.copyToBytes(bodyWriter.buffer);
        JceOutputStream headerWriter = new JceOutputStream(0);
        headerWriter.charset = this.charset;
        this.header.writeTo(headerWriter);
        bytes = ByteUtil.copyToBytes(headerWriter.buffer);
        // The prefix is a big-endian int that counts itself plus the header bytes: a 30-byte
        // header gives the value 34 and a 34-byte result.
        ByteBuffer packet = ByteBuffer.allocate(bytes.length + 4);
        ByteBuffer sized = packet.putInt(bytes.length + 4);
        sized.put(bytes);
        Buffer flipped = sized.flip();
        // The buffer was allocated at exactly that size, so its backing array is the whole packet.
        return ((ByteBuffer) flipped).array();
    }

    public final void put2(final Object obj) {
        byte[] bytes;
        Object value = obj;
        // Without decodedData, the value goes into rawData as a single-entry map from a type
        // signature to its serialized bytes.
        if (this.decodedData == null) {
            if (value instanceof Set) {
                throw new IllegalArgumentException("can not support Set");
            }
            // Serializes the value at tag 0. Sets were rejected just above, so they never reach
            // the writer.
            JceOutputStream writer = new JceOutputStream(11, null);
            writer.charset = this.charset;
            writer.write(obj, 0);
            bytes = ByteUtil.copyToBytes(writer.buffer);
            HashMap typedData = new HashMap(1);
            ArrayList typeNames = new ArrayList(1);
            Object current = value;
            // Walk into the first element of each container to collect the nested type names
            while(true) {
                // Only byte arrays are accepted. A non-empty one is recorded as a list of its
                // first element, so {1, 2} ends as list<char>. An empty one ends as Array<?>.
                if(current.getClass().isArray()) {
                    if(!current.getClass().getComponentType().toString().equals("byte")) {
                        throw new IllegalArgumentException("only byte[] is supported");
                    }
                    if(Array.getLength(current) > 0) {
                        typeNames.add("java.util.List");
                        current = Array.get(current, 0);
                    }
                    else {
                        typeNames.add("Array");
                        typeNames.add("?");
                        break;
                    }
                }
                else if(current instanceof Array) {
                    throw new IllegalArgumentException("can not support Array, please use List");
                }
                else if(current instanceof List) {
                    typeNames.add("java.util.List");
                    List list = (List)current;
                    if(list.size() > 0) {
                        current = list.get(0);
                    }
                    else {
                        typeNames.add("?");
                        break;
                    }
                }
                else if(current instanceof Map) {
                    // Records the map, then the class name of its first key, and keeps walking
                    // into that key's value. An empty map records two ? entries and stops.
                    typeNames.add("java.util.Map");
                    Map map = (Map)current;
                    if(map.size() > 0) {
                        Object key = map.keySet().iterator().next();
                        current = map.get(key);
                        typeNames.add(key.getClass().getName());
                    }
                    else {
                        typeNames.add("?");
                        typeNames.add("?");
                        break;
                    }
                }
                else {
                    // Any non-container value ends the walk with its full class name. The name
                    // stays as is unless the renaming loop below changes it.
                    typeNames.add(current.getClass().getName());
                    break;
                }
            }

            int i = 0;
            StringBuffer typeSignature = new StringBuffer();
            // Renames Java types to wire type names. Integer or int becomes int32, Long becomes
            // int64, Byte becomes char and String becomes string, and Character throws.
            while(i < typeNames.size()) {
                String typeName = (String)typeNames.get(i);
                if(!typeName.equals("java.lang.Integer") && !typeName.equals("int")) {
                    if(!typeName.equals("java.lang.Boolean") && !typeName.equals("boolean")) {
                        if(!typeName.equals("java.lang.Byte") && !typeName.equals("byte")) {
                            if(!typeName.equals("java.lang.Double") && !typeName.equals("double")) {
                                if(!typeName.equals("java.lang.Float") && !typeName.equals("float")) {
                                    if(typeName.equals("java.lang.Long") || typeName.equals("long")) {
                                        typeName = "int64";
                                    }
                                    else if(typeName.equals("java.lang.Short") || typeName.equals("short")) {
                                        typeName = "short";
                                    }
                                    else if(typeName.equals("java.lang.Character")) {
                                        throw new IllegalArgumentException("can not support java.lang.Character");
                                    }
                                    else if(typeName.equals("java.lang.String")) {
                                        typeName = "string";
                                    }
                                    else if(typeName.equals("java.util.List")) {
                                        typeName = "list";
                                    }
                                    else if(typeName.equals("java.util.Map")) {
                                        typeName = "map";
                                    }
                                }
                                else {
                                    typeName = "float";
                                }
                            }
                            else {
                                typeName = "double";
                            }
                        }
                        else {
                            typeName = "char";
                        }
                    }
                    else {
                        typeName = "bool";
                    }
                }
                else {
                    typeName = "int32";
                }
                typeNames.set(i, typeName);
                i++;
            }
            // Reversing puts the innermost type at index 0. Each container met later wraps
            // everything before it: the name just before it gains the opening bracket and index 0
            // gains the closing one.
            Collections.reverse(typeNames);
            for(int index = 0; index < typeNames.size(); index++) {
                String typeName = (String)typeNames.get(index);
                if(typeName.equals("list")) {
                    int previous = index - 1;
                    typeNames.set(previous, "<" + ((String)typeNames.get(previous)));
                    typeNames.set(0, ((String)typeNames.get(0)) + ">");
                }
                else if(typeName.equals("map")) {
                    int previous = index - 1;
                    typeNames.set(previous, "<" + ((String)typeNames.get(previous)) + ",");
                    typeNames.set(0, ((String)typeNames.get(0)) + ">");
                }
                else if(typeName.equals("Array")) {
                    int previous = index - 1;
                    typeNames.set(previous, "<" + ((String)typeNames.get(previous)));
                    typeNames.set(0, ((String)typeNames.get(0)) + ">");
                }
            }
            // A List holding 5 walks to [java.util.List, java.lang.Integer], is renamed to [list,
            // int32], and reverses to [int32, list]. The loop makes that [<int32>, list], which
            // reverses back to list<int32>. A Map from "a" to 1 likewise gives map<string,int32>.
            Collections.reverse(typeNames);
            Iterator it = typeNames.iterator();
            while(it.hasNext()) {
                typeSignature.append((String)it.next());
            }
            typedData.put(typeSignature.toString(), bytes);
            // Drops any cached decode of detail so the next getDetail decodes the new bytes.
            this.decodedCache.remove("detail");
            // Replaces any previous detail entry together with its signature.
            this.rawData.put("detail", typedData);
            return;
        }
        if (value instanceof Set) {
            throw new IllegalArgumentException("can not support Set");
        }
        JceOutputStream writer = new JceOutputStream(11, null);
        writer.charset = this.charset;
        writer.write(obj, 0);
        bytes = ByteUtil.copyToBytes(writer.buffer);
        // With decodedData present, the bytes are stored directly under detail with no type
        // signature.
        this.decodedData.put("detail", bytes);
    }
}

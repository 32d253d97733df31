package app.cache;

public class ByteHolder {
	public byte[] bytes;
}

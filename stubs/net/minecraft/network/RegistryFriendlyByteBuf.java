// Stand-in.
package net.minecraft.network;

public record RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf buffer) {
	public void writeInt(int value) { buffer.writeInt(value); }
	public int readInt() { return buffer.readInt(); }
}

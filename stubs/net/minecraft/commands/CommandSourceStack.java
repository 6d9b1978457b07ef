// Stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.*;

public record CommandSourceStack(ServerLevel getLevel, ServerPlayer getPlayer, int permission) {
	public boolean hasPermission(int level) { return permission >= level; }
}

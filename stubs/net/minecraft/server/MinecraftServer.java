// Stand-in.
package net.minecraft.server;

import java.util.concurrent.*;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

public class MinecraftServer implements Executor {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final Executor thread = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
	public void execute(Runnable task) { thread.execute(task); }
}

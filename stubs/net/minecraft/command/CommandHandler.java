/* Stand-in for Minecraft's CommandHandler: runs a typed command that its sender may use, answering in red when it is refused or fails. */
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandHandler {
    private final Map<String, ICommand> commandMap = new HashMap<>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) {
        this.server = server;
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    /** Returns 1 when the command ran, 0 when it failed. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).trim().split(" +");
        ICommand command = commandMap.get(words[0]);
        ITextComponent error;
        if (command == null) {
            error = new TextComponentTranslation("commands.generic.notFound");
        } else if (!command.func_184882_a(server, sender)) {
            error = new TextComponentTranslation("commands.generic.permission");
        } else {
            try {
                command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            } catch (CommandException e) {
                error = new TextComponentTranslation(e.getMessage(), e.func_74844_a());
            }
        }
        error.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(error);
        return 0;
    }
}

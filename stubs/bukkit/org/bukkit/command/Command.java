/** Stand-in for Bukkit's PluginCommand: a plugin.yml command, run through its executor. */
package org.bukkit.command;

public class Command {
    private final String name, usage;
    private CommandExecutor executor;

    public Command(String name, String usage) { this.name = name; this.usage = usage; }
    public String getName() { return name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * No permission test runs here, unlike Bukkit's PluginCommand.
     */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) sender.sendMessage((usage == null ? "/" + name : usage).replace("<command>", label));
    }
}

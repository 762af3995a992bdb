/** Stand-in for Bukkit's Sound. */
package org.bukkit;

public enum Sound { BLOCK_PORTAL_TRIGGER, ENTITY_ENDERMAN_TELEPORT }

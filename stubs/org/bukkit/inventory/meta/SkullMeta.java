// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

/**
 * Keeps a skull's owner and display name as plain strings; setOwner here stores any value and
 * returns nothing, unlike Bukkit's, which returns a boolean.
 */
public class SkullMeta {
	private String owner, displayName;

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String toString() {
		return displayName + " (owner " + owner + ")";
	}
}

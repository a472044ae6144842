// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private Material type;
	private short durability;
	private SkullMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public SkullMeta getItemMeta() {
		// Always blank; Bukkit copies the stored meta.
		return new SkullMeta();
	}

	public void setItemMeta(SkullMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return type + ":" + durability + " " + meta;
	}
}

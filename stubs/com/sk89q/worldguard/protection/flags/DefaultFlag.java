// Replaces WorldGuard's number flags.
package com.sk89q.worldguard.protection.flags;

public enum DefaultFlag {
	XP_AMOUNT, XP_DELAY
}

// AdColony SDK stand-in: the one reward that every shown V4VC ad gives.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
	public boolean success() { return true; }
	public String name() { return "credits"; }
	public int amount() { return 10; }
}

// Stand-in for Minecraft: the pose stack, recording each change to it beside what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.List;

/**
 * Holds no matrices, unlike Minecraft's, so these calls move nothing drawn.
 */
public class PoseStack {

	private final List<String> drawn;
	public PoseStack(List<String> drawn) { this.drawn = drawn; }
	public void m_85836_() { drawn.add("push"); }
	public void m_252880_(float x, float y, float z) { drawn.add("translate " + x + " " + y + " " + z); }
	public void m_85841_(float x, float y, float z) { drawn.add("scale " + x + " " + y + " " + z); }
	public void m_85849_() { drawn.add("pop"); }
}

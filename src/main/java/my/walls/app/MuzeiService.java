/*
 * Inherits all behaviour from FramesArtProvider and adds no members.
 */
package my.walls.app;

import dev.ralvirex.frames.muzei.FramesArtProvider;

public final class MuzeiService extends FramesArtProvider {}

/*
 * Stand-in for the photoedit library's painter kinds (not served by any registry).
 */
package cn.jarlen.photoedit.scrawl;

public class DrawAttribute {
    public enum DrawStatus {
        PEN_WATER, PEN_CRAYON, PEN_ERASER, PEN_STAMP
    }
}

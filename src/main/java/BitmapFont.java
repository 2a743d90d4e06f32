/*
 * Draws text from one image strip that holds the glyphs side by side, in the order of a character
 * string given with a matching array of glyph widths. setGlyphWidths turns the widths into each
 * glyph's starting column in the strip. stringWidth and drawStringColored look up each character
 * in that string, and both fall back to the space glyph. Drawing clips to one glyph cell at a time
 * and draws the whole strip shifted so that only that glyph shows. Tinted copies of the strip are
 * built on demand and cached by colour, with colour 0 meaning the untouched image.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BitmapFont
{
    /**
     * Maps an Integer colour to the strip image for that colour; entries are added and never
     * removed, so each distinct colour drawn keeps one full-size copy alive.
     */
    private Hashtable m_coloredImages;
    private String m_characters;
    private int m_imagesHeight;
    private int m_characterSpacing;
    /**
     * Added to the image height in getLineHeight, so with a 12-pixel strip a line is 14 pixels
     * tall.
     */
    private int m_lineSpacing = 2;
    private int[] m_glyphWidths;
    private int[] m_glyphOffsets;
    
    /**
     * The arrays must line up: glyph i of the strip belongs to characters.charAt(i) and
     * glyphWidths[i]. The image is stored as the colour 0 entry, which getColoredImage uses as its
     * base.
     */
    public BitmapFont(final Image image, final String characters, final int[] glyphWidths, final int mode) {
        this.setGlyphWidths(glyphWidths);
        this.m_imagesHeight = image.getHeight();
        this.storeImages(image, 0);
        this.m_characters = characters;
        this.m_characterSpacing = 0;
    }
    
    private void storeImages(final Image image, final int color) {
        if (this.m_coloredImages == null) {
            this.m_coloredImages = new Hashtable();
        }
        this.m_coloredImages.put(new Integer(color), image);
    }
    
    // Returns the font image tinted with the given colour, creating and caching it on first use.
    private Image getColoredImage(final int color) {
        Image image = (Image)this.m_coloredImages.get(new Integer(color));
        // Colour 0 is never tinted; its entry is only ever the image stored by the constructor.
        if (image == null && color != 0) {
            final Image baseImage = this.getColoredImage(0);
            final int width = baseImage.getWidth();
            final int height = baseImage.getHeight();
            final int[] pixels = new int[width * height];
            baseImage.getRGB(pixels, 0, width, 0, 0, width, height);
            // Only pixels exactly equal to 0xFF000000, opaque black in the ARGB values getRGB
            // returns, are replaced and keep full alpha; other pixels, such as partly transparent
            // or grey edges, keep their value.
            for (int i = 0; i < pixels.length; ++i) {
                if (pixels[i] == -16777216) {
                    pixels[i] = (0xFF000000 | color);
                }
            }
            image = Image.createRGBImage(pixels, width, height, true);
            this.storeImages(image, color);
        }
        return image;
    }
    
    /**
     * Offsets are running sums of the widths, giving where each glyph starts in the strip: widths
     * {4, 6, 11} give offsets {0, 4, 10}.
     */
    private void setGlyphWidths(final int[] glyphWidths) {
        this.m_glyphWidths = glyphWidths;
        this.m_glyphOffsets = new int[this.m_glyphWidths.length];
        for (int i = 0; i < this.m_glyphOffsets.length; ++i) {
            if (i == 0) {
                this.m_glyphOffsets[i] = 0;
            }
            else {
                this.m_glyphOffsets[i] = this.m_glyphOffsets[i - 1] + this.m_glyphWidths[i - 1];
            }
        }
    }
    
    public final int stringWidth(final String s) {
        int width = 0;
        final char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            int indexOf;
            // A character missing from the set is measured as a space; if space is missing too,
            // indexOf gives -1, the range check adds no width, and the character still counts in
            // the spacing term.
            if ((indexOf = this.m_characters.indexOf(charArray[i])) == -1) {
                indexOf = this.m_characters.indexOf(' ');
            }
            if (indexOf >= 0 && indexOf < this.m_glyphWidths.length) {
                width += this.m_glyphWidths[indexOf];
            }
        }
        return width + charArray.length * this.m_characterSpacing;
    }
    
    public final int getLineHeight() {
        return this.m_imagesHeight + this.m_lineSpacing;
    }
    
    public final void drawString(final Graphics graphics, final String s, final int x, final int y, final int anchor) {
        this.drawStringColored(graphics, s, x, y, anchor, 0);
    }
    
    public final void drawStringColored(final Graphics graphics, final String s, final int x, final int y, final int anchor, final int color) {
        final Image image = this.getColoredImage(color);
        final char[] charArray = s.toCharArray();
        int drawX = x;
        int drawY = y;
        final int stringWidth = this.stringWidth(s);
        // LEFT takes precedence; otherwise RIGHT, then HCENTER, shifts the start. A 40-pixel
        // string anchored HCENTER at x 88 starts at 68; with no horizontal flag it starts at x.
        if ((anchor & Graphics.LEFT) != Graphics.LEFT) {
            if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
                drawX = x - stringWidth;
            }
            else if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
                drawX = x - stringWidth / 2;
            }
        }
        // Only BOTTOM moves the text, up by a full line height including the line spacing; TOP,
        // VCENTER, BASELINE and no flag all treat y as the top.
        if ((anchor & Graphics.TOP) != Graphics.TOP && (anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
            drawY = y - this.getLineHeight();
        }
        // The caller's clip is saved so it can be restored after each glyph, because clipRect only
        // narrows the current clip; without the restore every glyph after the first would be
        // clipped away.
        final int clipX = graphics.getClipX();
        final int clipY = graphics.getClipY();
        final int clipWidth = graphics.getClipWidth();
        final int clipHeight = graphics.getClipHeight();
        int offset = 0;
        for (int i = 0; i < charArray.length; ++i) {
            int index;
            if ((index = this.m_characters.indexOf(charArray[i])) == -1) {
                index = this.m_characters.indexOf(' ');
            }
            if (index < 0) {
                continue;
            }
            // Clip to the glyph cell and draw the strip image shifted so that the glyph lands in it.
            graphics.clipRect(drawX + offset, drawY, this.m_glyphWidths[index], this.m_imagesHeight);
            // Shifting left by the glyph's strip offset puts its first column at drawX + offset.
            // The width lookup has no range check, so the character string must not be longer than
            // the widths array.
            graphics.drawImage(image, drawX + offset - this.m_glyphOffsets[index], drawY, Graphics.TOP | Graphics.LEFT);
            offset += this.m_glyphWidths[index] + this.m_characterSpacing;
            graphics.setClip(clipX, clipY, clipWidth, clipHeight);
        }
    }
    
    static {
        // Runs once when the class loads; the returned Font is not kept.
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }
}

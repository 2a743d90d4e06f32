/*
 * Holds the game's settings, high scores and a large set of saved stats, and stores them in a MIDP
 * record store named "Cricket". Records 1 and 2 each hold one byte for a settings flag, 3 to 5
 * hold placeholder strings, and record 6 holds the other fields packed by toBytes in a fixed order
 * that load reads back field by field. saveRecords picks between adding and overwriting records
 * from how many the store already has, and load rebuilds the store with defaults when it finds
 * fewer than six. Storage errors are swallowed, so a failed save or load leaves the fields as they
 * were. A point range test and an image scaler sit here as static helpers.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class SaveData
{
    /**
     * Stored inverted in record 1: the byte is 1 when sound is on, and load reads any other byte
     * as muted.
     */
    public boolean soundMuted;
    /**
     * Stored in record 2 with the same inverted encoding as soundMuted.
     */
    boolean settingToggle;
    public int bestScore = 0;
    public int secondScore = 0;
    public int thirdScore = 0;
    public boolean matchStarted;
    public boolean gameOver;
    public int matchesPlayed;
    public int ballSlope;
    public int ballIntercept;
    public int seasonNumber;
    public int dayNumber;
    short shortStatA;
    short shortStatB;
    short shortStatC;
    short shortStatD;
    short shortStatE;
    short shortStatF;
    short shortStatG;
    short shortStatH;
    short shortStatI;
    short shortStatJ;
    byte byteStatA;
    byte byteStatB;
    byte byteStatC;
    byte byteStatD;
    byte byteStatE;
    byte byteStatF;
    byte byteStatG;
    byte byteStatH;
    byte byteStatI;
    byte byteStatJ;
    byte byteStatK;
    byte byteStatL;
    byte byteStatM;
    byte byteStatN;
    byte byteStatO;
    byte byteStatP;
    byte byteStatQ;
    byte byteStatR;
    byte byteStatS;
    byte byteStatT;
    byte byteStatU;
    byte byteStatV;
    byte byteStatW;
    byte byteStatX;
    byte byteStatY;
    byte byteStatZ;
    byte byteStatAA;
    byte byteStatBB;
    byte byteStatCC;
    byte byteStatDD;
    byte byteStatEE;
    byte byteStatFF;
    byte byteStatGG;
    byte byteStatHH;
    byte byteStatII;
    boolean flagD;
    boolean flagE;
    boolean flagF;
    boolean flagG;
    boolean flagH;
    private boolean m_bool6;
    boolean flagI;
    boolean flagJ;
    boolean flagK;
    boolean flagL;
    boolean flagM;
    boolean flagN;
    boolean flagO;
    boolean flagP;
    boolean flagQ;
    boolean flagR;
    boolean flagS;
    int playerTeam = 0;
    int opponentTeam = 1;
    int intStatK = 0;
    int intStatL = 0;
    boolean flagT = false;
    boolean flagU = false;
    boolean flagV = false;
    /**
     * Set by saveRecords before each save: true makes saveRecord append with addRecord instead of
     * overwriting the given record id.
     */
    private boolean m_newRecordStore;
    
    // Appends a UTF string as a new record; the record index and flag are not used.
    private static void addStringRecord(final String data, final int record, final boolean overwrite) {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataStream = new DataOutputStream(byteArrayOutputStream);
            dataStream.writeUTF(data);
            dataStream.flush();
            final byte[] dataBytes = byteArrayOutputStream.toByteArray();
            final RecordStore recordStore = RecordStore.openRecordStore("Cricket", true);
            try {
                recordStore.addRecord(dataBytes, 0, dataBytes.length);
            }
            finally {
                recordStore.closeRecordStore();
            }
            dataStream.flush();
            dataStream.close();
            byteArrayOutputStream.close();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Packs the record 6 layout: three ints, two booleans, five ints, ten shorts, 35 bytes, two
     * team bytes and 20 booleans, 111 bytes in all. Returns null if any write throws.
     */
    private byte[] toBytes() {
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(byteArrayOutputStream);
            // This sequence, not the declaration order, is the format: ballSlope is followed by
            // seasonNumber and dayNumber before ballIntercept. load must read in exactly the same
            // sequence, and any change here makes earlier saves load into the wrong fields.
            dataStream.writeInt(this.bestScore);
            dataStream.writeInt(this.secondScore);
            dataStream.writeInt(this.thirdScore);
            dataStream.writeBoolean(this.matchStarted);
            dataStream.writeBoolean(this.gameOver);
            dataStream.writeInt(this.matchesPlayed);
            dataStream.writeInt(this.ballSlope);
            dataStream.writeInt(this.seasonNumber);
            dataStream.writeInt(this.dayNumber);
            dataStream.writeInt(this.ballIntercept);
            dataStream.writeShort(this.shortStatA);
            dataStream.writeShort(this.shortStatB);
            dataStream.writeShort(this.shortStatC);
            dataStream.writeShort(this.shortStatD);
            dataStream.writeShort(this.shortStatE);
            dataStream.writeShort(this.shortStatF);
            dataStream.writeShort(this.shortStatG);
            dataStream.writeShort(this.shortStatH);
            dataStream.writeShort(this.shortStatI);
            dataStream.writeShort(this.shortStatJ);
            dataStream.writeByte(this.byteStatA);
            dataStream.writeByte(this.byteStatB);
            dataStream.writeByte(this.byteStatC);
            dataStream.writeByte(this.byteStatD);
            dataStream.writeByte(this.byteStatE);
            dataStream.writeByte(this.byteStatF);
            dataStream.writeByte(this.byteStatG);
            dataStream.writeByte(this.byteStatH);
            dataStream.writeByte(this.byteStatI);
            dataStream.writeByte(this.byteStatJ);
            dataStream.writeByte(this.byteStatK);
            dataStream.writeByte(this.byteStatL);
            dataStream.writeByte(this.byteStatM);
            dataStream.writeByte(this.byteStatN);
            dataStream.writeByte(this.byteStatO);
            dataStream.writeByte(this.byteStatP);
            dataStream.writeByte(this.byteStatQ);
            dataStream.writeByte(this.byteStatR);
            dataStream.writeByte(this.byteStatS);
            dataStream.writeByte(this.byteStatT);
            dataStream.writeByte(this.byteStatU);
            dataStream.writeByte(this.byteStatV);
            dataStream.writeByte(this.byteStatW);
            dataStream.writeByte(this.byteStatX);
            dataStream.writeByte(this.byteStatY);
            dataStream.writeByte(this.byteStatZ);
            dataStream.writeByte(this.byteStatAA);
            dataStream.writeByte(this.byteStatBB);
            dataStream.writeByte(this.byteStatCC);
            dataStream.writeByte(this.byteStatDD);
            dataStream.writeByte(this.byteStatEE);
            dataStream.writeByte(this.byteStatFF);
            dataStream.writeByte(this.byteStatGG);
            dataStream.writeByte(this.byteStatHH);
            dataStream.writeByte(this.byteStatII);
            // writeByte keeps only the low 8 bits of each team int, so team values outside a
            // byte's range do not survive a save.
            dataStream.writeByte(this.playerTeam);
            dataStream.writeByte(this.opponentTeam);
            dataStream.writeBoolean(this.flagT);
            dataStream.writeBoolean(this.flagU);
            dataStream.writeBoolean(this.flagV);
            dataStream.writeBoolean(this.flagD);
            dataStream.writeBoolean(this.flagE);
            dataStream.writeBoolean(this.flagF);
            dataStream.writeBoolean(this.flagG);
            dataStream.writeBoolean(this.flagH);
            dataStream.writeBoolean(this.m_bool6);
            dataStream.writeBoolean(this.flagI);
            dataStream.writeBoolean(this.flagJ);
            dataStream.writeBoolean(this.flagK);
            dataStream.writeBoolean(this.flagL);
            dataStream.writeBoolean(this.flagM);
            dataStream.writeBoolean(this.flagN);
            dataStream.writeBoolean(this.flagO);
            dataStream.writeBoolean(this.flagP);
            dataStream.writeBoolean(this.flagQ);
            dataStream.writeBoolean(this.flagR);
            dataStream.writeBoolean(this.flagS);
            bytes = byteArrayOutputStream.toByteArray();
        }
        catch (Exception ex) {}
        finally {
            // Both streams are closed whether or not packing succeeded; close failures are
            // ignored.
            try {
                dataStream.close();
            }
            catch (Exception ex2) {}
            try {
                byteArrayOutputStream.close();
            }
            catch (Exception ex3) {}
        }
        return bytes;
    }
    
    /**
     * When appending, recordId is ignored and the id the record receives depends on call order,
     * since ids in a fresh store are handed out in sequence from 1. Errors are swallowed,
     * including the exception from data.length when toBytes returned null.
     */
    private void saveRecord(final RecordStore recordStore, final byte[] data, final int recordId) {
        try {
            if (this.m_newRecordStore) {
                recordStore.addRecord(data, 0, data.length);
            }
            else {
                recordStore.setRecord(recordId, data, 0, data.length);
            }
        }
        catch (RecordStoreNotFoundException ex) {}
        catch (Exception ex2) {}
    }
    
    public final void save() {
        this.saveRecords(false);
    }
    
    public final void saveAll() {
        this.saveRecords(true);
    }
    
    // Records 1 and 2 hold the two settings flags, 3 to 5 placeholder strings, 6 the game data.
    private void saveRecords(final boolean includeData) {
        // One buffer serves both flag records; refilling it between writes is fine because the
        // record store copies the bytes it is given.
        final byte[] flag = new byte[1];
        try {
            RecordStore recordStore = RecordStore.openRecordStore("Cricket", true);
            final int numRecords = recordStore.getNumRecords();
            if (numRecords < 3) {
                this.m_newRecordStore = true;
            }
            else {
                this.m_newRecordStore = false;
            }
            if (!this.soundMuted) {
                flag[0] = 1;
            }
            else {
                flag[0] = 0;
            }
            this.saveRecord(recordStore, flag, 1);
            if (!this.settingToggle) {
                flag[0] = 1;
            }
            else {
                flag[0] = 0;
            }
            this.saveRecord(recordStore, flag, 2);
            // On an empty store the flags make 2 records, the placeholders 5 and the data 6; on a
            // store that already has 6 records nothing is appended here. addStringRecord opens and
            // closes its own connection each time.
            if (numRecords < 6) {
                addStringRecord("******", 3, true);
                addStringRecord("******", 4, true);
                addStringRecord("******", 5, true);
                // read the store again: where each open gives its own copy, this one lacks those records
                recordStore.closeRecordStore();
                recordStore = RecordStore.openRecordStore("Cricket", true);
            }
            if (includeData) {
                this.saveRecord(recordStore, this.toBytes(), 6);
            }
            recordStore.closeRecordStore();
        }
        catch (Exception ex) {}
    }
    
    public final void load() {
        try {
            final RecordStore recordStore = RecordStore.openRecordStore("Cricket", true);
            final int numRecords = recordStore.getNumRecords();
            // With fewer than 6 records the stored state is not read: the flags, gameOver,
            // matchStarted and bestScore get defaults and saveRecords(true) writes them out, while
            // every other field keeps whatever value the object already held.
            if (numRecords < 6) {
                recordStore.closeRecordStore();
                this.gameOver = true;
                this.matchStarted = false;
                this.bestScore = 0;
                this.soundMuted = false;
                this.settingToggle = false;
                this.saveRecords(true);
            }
            else {
                // Only a byte of exactly 1 reads as sound on.
                final byte[] firstRecord = recordStore.getRecord(1);
                if (firstRecord[0] == 1) {
                    this.soundMuted = false;
                }
                else {
                    this.soundMuted = true;
                }
                final byte[] secondRecord = recordStore.getRecord(2);
                if (secondRecord[0] == 1) {
                    this.settingToggle = false;
                }
                else {
                    this.settingToggle = true;
                }
                final byte[] dataRecord = recordStore.getRecord(6);
                DataInputStream dataStream = null;
                try {
                    dataStream = new DataInputStream(new ByteArrayInputStream(dataRecord));
                    // If the record is shorter than this sequence, a read throws part way; the
                    // catch keeps the fields already read and leaves the rest unchanged.
                    this.bestScore = dataStream.readInt();
                    this.secondScore = dataStream.readInt();
                    this.thirdScore = dataStream.readInt();
                    this.matchStarted = dataStream.readBoolean();
                    this.gameOver = dataStream.readBoolean();
                    this.matchesPlayed = dataStream.readInt();
                    this.ballSlope = dataStream.readInt();
                    this.seasonNumber = dataStream.readInt();
                    this.dayNumber = dataStream.readInt();
                    this.ballIntercept = dataStream.readInt();
                    this.shortStatA = dataStream.readShort();
                    this.shortStatB = dataStream.readShort();
                    this.shortStatC = dataStream.readShort();
                    this.shortStatD = dataStream.readShort();
                    this.shortStatE = dataStream.readShort();
                    this.shortStatF = dataStream.readShort();
                    this.shortStatG = dataStream.readShort();
                    this.shortStatH = dataStream.readShort();
                    this.shortStatI = dataStream.readShort();
                    this.shortStatJ = dataStream.readShort();
                    this.byteStatA = dataStream.readByte();
                    this.byteStatB = dataStream.readByte();
                    this.byteStatC = dataStream.readByte();
                    this.byteStatD = dataStream.readByte();
                    this.byteStatE = dataStream.readByte();
                    this.byteStatF = dataStream.readByte();
                    this.byteStatG = dataStream.readByte();
                    this.byteStatH = dataStream.readByte();
                    this.byteStatI = dataStream.readByte();
                    this.byteStatJ = dataStream.readByte();
                    this.byteStatK = dataStream.readByte();
                    this.byteStatL = dataStream.readByte();
                    this.byteStatM = dataStream.readByte();
                    this.byteStatN = dataStream.readByte();
                    this.byteStatO = dataStream.readByte();
                    this.byteStatP = dataStream.readByte();
                    this.byteStatQ = dataStream.readByte();
                    this.byteStatR = dataStream.readByte();
                    this.byteStatS = dataStream.readByte();
                    this.byteStatT = dataStream.readByte();
                    this.byteStatU = dataStream.readByte();
                    this.byteStatV = dataStream.readByte();
                    this.byteStatW = dataStream.readByte();
                    this.byteStatX = dataStream.readByte();
                    this.byteStatY = dataStream.readByte();
                    this.byteStatZ = dataStream.readByte();
                    this.byteStatAA = dataStream.readByte();
                    this.byteStatBB = dataStream.readByte();
                    this.byteStatCC = dataStream.readByte();
                    this.byteStatDD = dataStream.readByte();
                    this.byteStatEE = dataStream.readByte();
                    this.byteStatFF = dataStream.readByte();
                    this.byteStatGG = dataStream.readByte();
                    this.byteStatHH = dataStream.readByte();
                    this.byteStatII = dataStream.readByte();
                    // playerTeam is read with readByte, giving -128 to 127, while opponentTeam is
                    // read with read, which returns the byte unsigned as 0 to 255.
                    this.playerTeam = dataStream.readByte();
                    this.opponentTeam = dataStream.read();
                    this.flagT = dataStream.readBoolean();
                    this.flagU = dataStream.readBoolean();
                    this.flagV = dataStream.readBoolean();
                    this.flagD = dataStream.readBoolean();
                    this.flagE = dataStream.readBoolean();
                    this.flagF = dataStream.readBoolean();
                    this.flagG = dataStream.readBoolean();
                    this.flagH = dataStream.readBoolean();
                    this.m_bool6 = dataStream.readBoolean();
                    this.flagI = dataStream.readBoolean();
                    this.flagJ = dataStream.readBoolean();
                    this.flagK = dataStream.readBoolean();
                    this.flagL = dataStream.readBoolean();
                    this.flagM = dataStream.readBoolean();
                    this.flagN = dataStream.readBoolean();
                    this.flagO = dataStream.readBoolean();
                    this.flagP = dataStream.readBoolean();
                    this.flagQ = dataStream.readBoolean();
                    this.flagR = dataStream.readBoolean();
                    this.flagS = dataStream.readBoolean();
                }
                catch (Exception ex) {}
                finally {
                    try {
                        dataStream.close();
                    }
                    catch (Exception ex2) {}
                }
                recordStore.closeRecordStore();
            }
        }
        catch (Exception ex3) {}
    }
    
    /**
     * True when (x2, y2) lies within rangeX horizontally and rangeY vertically of (x1, y1), each
     * widened by 0.05: with x1 1, x2 1.5 and rangeX 0.5 the gap 0.5 passes against 0.55.
     */
    static boolean isWithin(final float x1, final float y1, final float rangeX, final float rangeY, final float x2, final float y2, final float extra) {
        return Math.abs(x2 - x1) <= rangeX + 0.05f && Math.abs(y2 - y1) <= rangeY + 0.05f;
    }
    
    // Nearest-neighbour scaling using integer error accumulation per row and column.
    public static Image scaleImage(final Image image, final double scaleX, final double scaleY) {
        // Target sizes are (int)(scale * size); both must be at least 1 because newWidth and
        // newHeight are used as divisors below.
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int newWidth = (int)(scaleX * width);
        final int newHeight = (int)(scaleY * height);
        final int[] rgb = new int[height * width];
        image.getRGB(rgb, 0, width, 0, 0, width, height);
        final int[] scaled = new int[newWidth * newHeight];
        // Each source step is split into whole pixels and a remainder. The inner loop moves
        // sourceIndex forward by exactly width per row, so rowSkip first undoes that and then
        // moves down height / newHeight rows; errorY adds one more row whenever the summed row
        // remainders reach newHeight.
        final int rowSkip = -width + height / newHeight * width;
        final int rowRemainder = height % newHeight;
        final int stepX = width / newWidth;
        final int remainderX = width % newWidth;
        int targetIndex = 0;
        int sourceIndex = 0;
        int errorY = 0;
        for (int row = newHeight; row > 0; --row) {
            int errorX = 0;
            // Worked example, width 10 to newWidth 4: stepX 2 and remainderX 2 pick columns 0, 2,
            // 5 and 7, with errorX reaching 4 after the second and fourth columns and adding the
            // extra pixel. When enlarging, stepX is 0 and only the remainder moves the index,
            // repeating pixels.
            for (int column = newWidth; column > 0; --column) {
                scaled[targetIndex++] = rgb[sourceIndex];
                sourceIndex += stepX;
                if ((errorX += remainderX) >= newWidth) {
                    errorX -= newWidth;
                    ++sourceIndex;
                }
            }
            sourceIndex += rowSkip;
            if ((errorY += rowRemainder) >= newHeight) {
                errorY -= newHeight;
                sourceIndex += width;
            }
        }
        // processAlpha is true, so transparency from the source pixels is kept.
        return Image.createRGBImage(scaled, newWidth, newHeight, true);
    }
}

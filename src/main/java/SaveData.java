import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class SaveData
{
    public boolean m_frameRate;
    private boolean m_vibrate;
    public int m_recordScore = 0;
    public int m_wins = 0;
    public int m_losses = 0;
    public boolean m_gameStarted;
    public boolean m_newGame;
    public int m_playerScore;
    public int m_computerScore;
    public int m_playerMode;
    public int m_interval;
    public int m_match;
    short m_competitionId;
    short m_managerId;
    short m_teamId;
    short m_int4;
    short m_int5;
    short m_int6;
    short m_int7;
    short m_int8;
    short m_int9;
    short m_int10;
    byte m_byte1;
    byte m_byte2;
    byte m_byte3;
    byte m_byte4;
    byte m_byte5;
    byte m_byte6;
    byte m_byte7;
    byte m_byte8;
    byte m_byte9;
    byte m_byte10;
    byte m_byte11;
    byte m_byte12;
    byte m_byte13;
    byte m_byte14;
    byte m_byte15;
    byte m_byte16;
    byte m_byte17;
    byte m_byte18;
    byte m_byte19;
    byte m_byte20;
    byte m_byte21;
    byte m_byte22;
    byte m_byte23;
    byte m_byte24;
    byte m_byte25;
    byte m_byte26;
    byte m_byte27;
    byte m_byte28;
    byte m_byte29;
    byte m_byte30;
    byte m_byte31;
    byte m_byte32;
    byte m_byte33;
    byte m_byte34;
    byte m_byte35;
    boolean m_bool1;
    boolean m_bool2;
    boolean m_bool3;
    boolean m_bool4;
    boolean m_bool5;
    private boolean m_bool6;
    boolean m_bool7;
    boolean m_bool8;
    boolean m_bool9;
    boolean m_bool10;
    boolean m_bool11;
    boolean m_bool12;
    boolean m_bool13;
    boolean m_bool14;
    boolean m_bool15;
    boolean m_bool16;
    boolean m_bool17;
    int m_difficulty = 0;
    int m_competition = 1;
    int m_int18 = 0;
    int m_int19 = 0;
    boolean m_bool31 = false;
    boolean m_bool32 = false;
    boolean m_bool33 = false;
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
            recordStore.addRecord(dataBytes, 0, dataBytes.length);
            dataStream.flush();
            dataStream.close();
            byteArrayOutputStream.close();
            recordStore.closeRecordStore();
        }
        catch (Exception ex) {}
    }
    
    private byte[] toBytes() {
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(byteArrayOutputStream);
            dataStream.writeInt(this.m_recordScore);
            dataStream.writeInt(this.m_wins);
            dataStream.writeInt(this.m_losses);
            dataStream.writeBoolean(this.m_gameStarted);
            dataStream.writeBoolean(this.m_newGame);
            dataStream.writeInt(this.m_playerScore);
            dataStream.writeInt(this.m_computerScore);
            dataStream.writeInt(this.m_interval);
            dataStream.writeInt(this.m_match);
            dataStream.writeInt(this.m_playerMode);
            dataStream.writeShort(this.m_competitionId);
            dataStream.writeShort(this.m_managerId);
            dataStream.writeShort(this.m_teamId);
            dataStream.writeShort(this.m_int4);
            dataStream.writeShort(this.m_int5);
            dataStream.writeShort(this.m_int6);
            dataStream.writeShort(this.m_int7);
            dataStream.writeShort(this.m_int8);
            dataStream.writeShort(this.m_int9);
            dataStream.writeShort(this.m_int10);
            dataStream.writeByte(this.m_byte1);
            dataStream.writeByte(this.m_byte2);
            dataStream.writeByte(this.m_byte3);
            dataStream.writeByte(this.m_byte4);
            dataStream.writeByte(this.m_byte5);
            dataStream.writeByte(this.m_byte6);
            dataStream.writeByte(this.m_byte7);
            dataStream.writeByte(this.m_byte8);
            dataStream.writeByte(this.m_byte9);
            dataStream.writeByte(this.m_byte10);
            dataStream.writeByte(this.m_byte11);
            dataStream.writeByte(this.m_byte12);
            dataStream.writeByte(this.m_byte13);
            dataStream.writeByte(this.m_byte14);
            dataStream.writeByte(this.m_byte15);
            dataStream.writeByte(this.m_byte16);
            dataStream.writeByte(this.m_byte17);
            dataStream.writeByte(this.m_byte18);
            dataStream.writeByte(this.m_byte19);
            dataStream.writeByte(this.m_byte20);
            dataStream.writeByte(this.m_byte21);
            dataStream.writeByte(this.m_byte22);
            dataStream.writeByte(this.m_byte23);
            dataStream.writeByte(this.m_byte24);
            dataStream.writeByte(this.m_byte25);
            dataStream.writeByte(this.m_byte26);
            dataStream.writeByte(this.m_byte27);
            dataStream.writeByte(this.m_byte28);
            dataStream.writeByte(this.m_byte29);
            dataStream.writeByte(this.m_byte30);
            dataStream.writeByte(this.m_byte31);
            dataStream.writeByte(this.m_byte32);
            dataStream.writeByte(this.m_byte33);
            dataStream.writeByte(this.m_byte34);
            dataStream.writeByte(this.m_byte35);
            dataStream.writeByte(this.m_difficulty);
            dataStream.writeByte(this.m_competition);
            dataStream.writeBoolean(this.m_bool31);
            dataStream.writeBoolean(this.m_bool32);
            dataStream.writeBoolean(this.m_bool33);
            dataStream.writeBoolean(this.m_bool1);
            dataStream.writeBoolean(this.m_bool2);
            dataStream.writeBoolean(this.m_bool3);
            dataStream.writeBoolean(this.m_bool4);
            dataStream.writeBoolean(this.m_bool5);
            dataStream.writeBoolean(this.m_bool6);
            dataStream.writeBoolean(this.m_bool7);
            dataStream.writeBoolean(this.m_bool8);
            dataStream.writeBoolean(this.m_bool9);
            dataStream.writeBoolean(this.m_bool10);
            dataStream.writeBoolean(this.m_bool11);
            dataStream.writeBoolean(this.m_bool12);
            dataStream.writeBoolean(this.m_bool13);
            dataStream.writeBoolean(this.m_bool14);
            dataStream.writeBoolean(this.m_bool15);
            dataStream.writeBoolean(this.m_bool16);
            dataStream.writeBoolean(this.m_bool17);
            bytes = byteArrayOutputStream.toByteArray();
        }
        catch (Exception ex) {}
        finally {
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
    
    public final void game_saveGame() {
        this.saveRecords(false);
    }
    
    public final void saveAll() {
        this.saveRecords(true);
    }
    
    // Records 1 and 2 hold the two settings flags, 3 to 5 placeholder strings, 6 the game data.
    private void saveRecords(final boolean includeData) {
        final byte[] flag = new byte[1];
        try {
            final RecordStore recordStore = RecordStore.openRecordStore("Cricket", true);
            final int numRecords = recordStore.getNumRecords();
            if (numRecords < 3) {
                this.m_newRecordStore = true;
            }
            else {
                this.m_newRecordStore = false;
            }
            if (!this.m_frameRate) {
                flag[0] = 1;
            }
            else {
                flag[0] = 0;
            }
            this.saveRecord(recordStore, flag, 1);
            if (!this.m_vibrate) {
                flag[0] = 1;
            }
            else {
                flag[0] = 0;
            }
            this.saveRecord(recordStore, flag, 2);
            if (numRecords < 6) {
                addStringRecord("******", 3, true);
                addStringRecord("******", 4, true);
                addStringRecord("******", 5, true);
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
            if (numRecords < 6) {
                recordStore.closeRecordStore();
                this.m_newGame = true;
                this.m_gameStarted = false;
                this.m_recordScore = 0;
                this.m_frameRate = false;
                this.m_vibrate = false;
                this.saveRecords(true);
            }
            else {
                final byte[] firstRecord = recordStore.getRecord(1);
                if (firstRecord[0] == 1) {
                    this.m_frameRate = false;
                }
                else {
                    this.m_frameRate = true;
                }
                final byte[] secondRecord = recordStore.getRecord(2);
                if (secondRecord[0] == 1) {
                    this.m_vibrate = false;
                }
                else {
                    this.m_vibrate = true;
                }
                final byte[] dataRecord = recordStore.getRecord(6);
                DataInputStream dataStream = null;
                try {
                    dataStream = new DataInputStream(new ByteArrayInputStream(dataRecord));
                    this.m_recordScore = dataStream.readInt();
                    this.m_wins = dataStream.readInt();
                    this.m_losses = dataStream.readInt();
                    this.m_gameStarted = dataStream.readBoolean();
                    this.m_newGame = dataStream.readBoolean();
                    this.m_playerScore = dataStream.readInt();
                    this.m_computerScore = dataStream.readInt();
                    this.m_interval = dataStream.readInt();
                    this.m_match = dataStream.readInt();
                    this.m_playerMode = dataStream.readInt();
                    this.m_competitionId = dataStream.readShort();
                    this.m_managerId = dataStream.readShort();
                    this.m_teamId = dataStream.readShort();
                    this.m_int4 = dataStream.readShort();
                    this.m_int5 = dataStream.readShort();
                    this.m_int6 = dataStream.readShort();
                    this.m_int7 = dataStream.readShort();
                    this.m_int8 = dataStream.readShort();
                    this.m_int9 = dataStream.readShort();
                    this.m_int10 = dataStream.readShort();
                    this.m_byte1 = dataStream.readByte();
                    this.m_byte2 = dataStream.readByte();
                    this.m_byte3 = dataStream.readByte();
                    this.m_byte4 = dataStream.readByte();
                    this.m_byte5 = dataStream.readByte();
                    this.m_byte6 = dataStream.readByte();
                    this.m_byte7 = dataStream.readByte();
                    this.m_byte8 = dataStream.readByte();
                    this.m_byte9 = dataStream.readByte();
                    this.m_byte10 = dataStream.readByte();
                    this.m_byte11 = dataStream.readByte();
                    this.m_byte12 = dataStream.readByte();
                    this.m_byte13 = dataStream.readByte();
                    this.m_byte14 = dataStream.readByte();
                    this.m_byte15 = dataStream.readByte();
                    this.m_byte16 = dataStream.readByte();
                    this.m_byte17 = dataStream.readByte();
                    this.m_byte18 = dataStream.readByte();
                    this.m_byte19 = dataStream.readByte();
                    this.m_byte20 = dataStream.readByte();
                    this.m_byte21 = dataStream.readByte();
                    this.m_byte22 = dataStream.readByte();
                    this.m_byte23 = dataStream.readByte();
                    this.m_byte24 = dataStream.readByte();
                    this.m_byte25 = dataStream.readByte();
                    this.m_byte26 = dataStream.readByte();
                    this.m_byte27 = dataStream.readByte();
                    this.m_byte28 = dataStream.readByte();
                    this.m_byte29 = dataStream.readByte();
                    this.m_byte30 = dataStream.readByte();
                    this.m_byte31 = dataStream.readByte();
                    this.m_byte32 = dataStream.readByte();
                    this.m_byte33 = dataStream.readByte();
                    this.m_byte34 = dataStream.readByte();
                    this.m_byte35 = dataStream.readByte();
                    this.m_difficulty = dataStream.readByte();
                    this.m_competition = dataStream.read();
                    this.m_bool31 = dataStream.readBoolean();
                    this.m_bool32 = dataStream.readBoolean();
                    this.m_bool33 = dataStream.readBoolean();
                    this.m_bool1 = dataStream.readBoolean();
                    this.m_bool2 = dataStream.readBoolean();
                    this.m_bool3 = dataStream.readBoolean();
                    this.m_bool4 = dataStream.readBoolean();
                    this.m_bool5 = dataStream.readBoolean();
                    this.m_bool6 = dataStream.readBoolean();
                    this.m_bool7 = dataStream.readBoolean();
                    this.m_bool8 = dataStream.readBoolean();
                    this.m_bool9 = dataStream.readBoolean();
                    this.m_bool10 = dataStream.readBoolean();
                    this.m_bool11 = dataStream.readBoolean();
                    this.m_bool12 = dataStream.readBoolean();
                    this.m_bool13 = dataStream.readBoolean();
                    this.m_bool14 = dataStream.readBoolean();
                    this.m_bool15 = dataStream.readBoolean();
                    this.m_bool16 = dataStream.readBoolean();
                    this.m_bool17 = dataStream.readBoolean();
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
    
    static boolean isWithin(final float x1, final float y1, final float rangeX, final float rangeY, final float x2, final float y2, final float extra) {
        return Math.abs(x2 - x1) <= rangeX + 0.05f && Math.abs(y2 - y1) <= rangeY + 0.05f;
    }
    
    // Nearest-neighbour scaling using integer error accumulation per row and column.
    public static Image scaleImage(final Image image, final double scaleX, final double scaleY) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int newWidth = (int)(scaleX * width);
        final int newHeight = (int)(scaleY * height);
        final int[] rgb = new int[height * width];
        image.getRGB(rgb, 0, width, 0, 0, width, height);
        final int[] scaled = new int[newWidth * newHeight];
        final int rowSkip = -width + height / newHeight * width;
        final int rowRemainder = height % newHeight;
        final int stepX = width / newWidth;
        final int remainderX = width % newWidth;
        int targetIndex = 0;
        int sourceIndex = 0;
        int errorY = 0;
        for (int row = newHeight; row > 0; --row) {
            int errorX = 0;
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
        return Image.createRGBImage(scaled, newWidth, newHeight, true);
    }
}

package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Reads and writes versioned fields in a Parcel, limited to the byte range from startPosition up
 * to endPosition.
 */
public final class ParcelStream extends VersionedParcelBase {
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    /**
     * -1 means no field has been written yet, so writeField has no earlier size to patch.
     */
    public int lastField = -1;
    /**
     * -1 until seekField reads a field header.
     */
    public int currentFieldId = -1;
    public final String indent;
    public final Parcel parcel;
    public final int endPosition;
    public final int startPosition;
    public int position;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelStream(Parcel parcel, int start, int end, String indent, ArrayMap readCache, ArrayMap writeCache, ArrayMap nameCache) {
        super(readCache, writeCache, nameCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = this.startPosition;
        this.indent = indent;
    }

    // Nested stream from the current data position, indented one level further
    @Override
    public final ParcelStream createChild() {
        int dataPosition = this.parcel.dataPosition();
        // If nothing has been read yet, the child may run to the parent's end. Otherwise it stops
        // at the parent's position, which is the end of the current field.
        int end = this.position == this.startPosition ? this.endPosition : this.position;
        String childIndent = this.indent + "  ";
        return new ParcelStream(this.parcel, dataPosition, end, childIndent, this.readCache, this.writeCache, this.nameCache);
    }

    // Fields are stored as [size][id][data]; skip forward until the id is found or passed
    @Override
    public final boolean seekField(int fieldId) {
        while (this.position < this.endPosition) {
            if (this.currentFieldId == fieldId) {
                return true;
            }
            // Stops early once the current id sorts after the wanted one as text, so fields must
            // appear in that order. For example, "10" sorts before "9".
            if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int moveForward = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            // The size covers the header too, because writeField measures from the size slot.
            // Position therefore lands on the next field's size.
            this.position += moveForward;
        }
        return this.currentFieldId == fieldId;
    }

    // Patches the size of the previous field, then writes a placeholder size and the new id
    @Override
    public final void writeField(int number) {
        if (this.lastField >= 0) {
            int lastFieldPosition = this.fieldOffsets.get(this.lastField);
            int pos = this.parcel.dataPosition();
            this.parcel.setDataPosition(lastFieldPosition);
            // Size is the bytes from the previous field's size slot to here, header included. A
            // slot at 100 with the position now at 124 gives 24.
            this.parcel.writeInt(pos - lastFieldPosition);
            this.parcel.setDataPosition(pos);
        }
        this.lastField = number;
        this.fieldOffsets.put(this.lastField, this.parcel.dataPosition());
        // Overwritten when the next field starts. The last field's size stays 0 until another
        // writeField call.
        this.parcel.writeInt(0);
        this.parcel.writeInt(this.lastField);
    }
}

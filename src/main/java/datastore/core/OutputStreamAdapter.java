/*
 * Presents one of two targets as an OutputStream; the constructor used decides which. Mode 0
 * forwards writes and flush to a FileOutputStream, but close leaves that stream open, so its owner
 * must close it. In mode 1 every write goes through the three-argument write into the i1_2's h,
 * and flush and close use OutputStream's defaults.
 */
package datastore.core;

import h4.i1_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
    /**
     * 0 from the FileOutputStream constructor and 1 from the i1_2 one. It never changes
     * afterwards.
     */
    public final int mode;
    public final Object target;

    public OutputStreamAdapter(i1_2 sink) {
        super();
        this.mode = 1;
        this.target = sink;
    }

    private final void reset() {
    }

    @Override // java.io.OutputStream, java.io.Closeable
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                // Closing the adapter does not close the file stream.
                return;
            default:
                super.close();
                return;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            default:
                // OutputStream.flush does nothing, so there is nothing to flush in mode 1.
                super.flush();
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).write(value);
                return;
            default:
                // Only the low 8 bits are kept: 0x1FF is written as the byte 0xFF.
                write(new byte[]{(byte) value}, 0, 1);
                return;
        }
    }

    public OutputStreamAdapter(FileOutputStream fileOutputStream) {
        super();
        this.mode = 0;
        this.target = fileOutputStream;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bytes) throws IOException {
        switch (this.mode) {
            case 0:
                C4.h_2.e(bytes, "b");
                ((FileOutputStream) this.target).write(bytes);
                return;
            default:
                // OutputStream.write(byte[]) calls write(bytes, 0, bytes.length), which reaches h
                // below.
                super.write(bytes);
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                C4.h_2.e(bytes, "bytes");
                ((FileOutputStream) this.target).write(bytes, offset, length);
                return;
            default:
                ((i1_2) this.target).h(bytes, offset, length);
                return;
        }
    }
}

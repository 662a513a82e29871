/*
 * Mutable, parcelable record of one edge-detection outcome: a box given by x, y, width and height,
 * two content percentages, and flags for the top and bottom edges. rectangle() turns the box into
 * absolute RectF edges, and rectangleAsPercentange divides it by a frame size. The parcel holds
 * eight fields in a fixed order. noEdgesFound is not among them, so an unparcelled copy always has
 * it false.
 */
package com.microblink;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.core.Timberland;

public class EdgeDetection implements Parcelable {

    public float height;

    public float width;

    public float x;

    public float y;

    public float contentPercent;

    public float contentPercentForMoveCloser;

    public boolean foundBottomEdge;

    public boolean foundTopEdge;

    public boolean noEdgesFound = false;

    /**
     * Reads in exactly the order writeToParcel writes, so the two must change together.
     */
    public EdgeDetection(Parcel in) {
        height = in.readFloat();
        width = in.readFloat();
        x = in.readFloat();
        y = in.readFloat();
        contentPercent = in.readFloat();
        contentPercentForMoveCloser = in.readFloat();
        foundBottomEdge = in.readByte() != 0;
        foundTopEdge = in.readByte() != 0;
    }

    public EdgeDetection() {
    }

    /**
     * Edges are origin plus extent; for example, x 10 and width 50 give left 10 and right 60.
     */
    public RectF rectangle() {
        RectF rectangle = new RectF();
        rectangle.top = y;
        rectangle.left = x;
        rectangle.bottom = rectangle.top + height;
        rectangle.right = rectangle.left + width;
        return rectangle;
    }

    /**
     * The int parameters shadow the float fields, hence this.width and this.height. For example, x
     * 100 and width 200 on a frame 400 wide give left 0.25 and right 0.75. Dividing a float by a
     * zero int yields Infinity or NaN rather than an exception.
     */
    public RectF rectangleAsPercentange(int width, int height) {
        try {
            RectF rectangle = new RectF();
            rectangle.top = this.y / height;
            rectangle.left = this.x / width;
            rectangle.bottom = (this.y + this.height) / height;
            rectangle.right = (this.x + this.width) / width;
            return rectangle;
        }catch (Exception err){
            Timberland.e(err);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(height);
        dest.writeFloat(width);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(contentPercent);
        dest.writeFloat(contentPercentForMoveCloser);
        dest.writeByte((byte) (foundBottomEdge ? 1 : 0));
        dest.writeByte((byte) (foundTopEdge ? 1 : 0));
    }

    public static final Creator<EdgeDetection> CREATOR = new Creator<EdgeDetection>() {
        @Override
        public EdgeDetection createFromParcel(Parcel in) {
            return new EdgeDetection(in);
        }

        @Override
        public EdgeDetection[] newArray(int size) {
            return new EdgeDetection[size];
        }
    };

    @Override
    public String toString() {
        return "EdgeDetection{" +
                "height=" + height +
                ", width=" + width +
                ", x=" + x +
                ", y=" + y +
                ", contentPercent=" + contentPercent +
                ", contentPercentForMoveCloser=" + contentPercentForMoveCloser +
                ", foundBottomEdge=" + foundBottomEdge +
                ", foundTopEdge=" + foundTopEdge +
                ", noEdgesFound=" + noEdgesFound +
                '}';
    }
}

/*
 * An immutable bonus row in the receipt item list: a name, a whole-number point value and an image
 * from either a URL or a drawable resource.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem;

import androidx.annotation.DrawableRes;

import com.lanlevan.fetchlib.databinding.ImageResource;

public class ReceiptItemBonus implements ReceiptItemVM {

    private final ImageResource image;
    private final String name;
    private final int points;

    public ReceiptItemBonus(String imageUrl, String name, int points) {
        this.points = points;
        this.name = name;
        // Both constructors wrap their image source in ImageResource so views read one type
        // wherever the image comes from.
        this.image = new ImageResource(imageUrl);
    }

    public ReceiptItemBonus(@DrawableRes int imageId, String name, int points) {
        this.points = points;
        this.name = name;
        this.image = new ImageResource(imageId);
    }

    public ImageResource getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }
}

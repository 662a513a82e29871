/*
 * Produces a FileFetcher for a model: a ignores width, height and options, and b accepts every
 * model by returning true.
 */
package file.fetch;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import jd.i_2;
import jd.k_2;

import ld.x_2;

public final class FileLoaderFactory implements k_2
{

    @Override
    public final x_2 a(@NonNull Object model, int width, int height, @NonNull i_2 options) throws IOException
    {
        // A model that is not a File fails here with ClassCastException.
        return new FileFetcher((File) model);
    }

    @Override
    public final boolean b(@NonNull Object model, @NonNull i_2 options) throws IOException
    {
        return true;
    }

}

/*
 * Glide model loader factory that wraps a File model in a FileDataFetcher and supplies a constant
 * id.
 */
package unnamed;


import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import java.io.File;

public class FileLoaderFactory2 implements ModelLoaderFactory<File, File> {
    @Override
    public DataFetcher<File> getDataFetcher(File model, int width, int height) {
        return new FileDataFetcher(model);
    }

    @Override
    public String getId() {
        return "";
    }
}

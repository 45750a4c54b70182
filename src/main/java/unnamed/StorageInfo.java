/*
 * Holds a file together with the total and available bytes of the filesystem it lives on. fromFile
 * fills these from StatFs by multiplying block counts by block size. toString prints the path,
 * then the available and total bytes, as in "[/data : 1024 / 4096]".
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public class StorageInfo {
	/*
	 * Total storage of the file in byte.
	 */
	private long totalSize;
	
	/*
	 * Available storage of the file in byte. 
	 */
	private long availableSize;
	private File file;

	public File getFile() {
		return file;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public long getAvailableSize() {
		return availableSize;
	}


	@Override
	public String toString() {
		return String.format(
				"[%s : %d / %d]",
				getFile().getAbsolutePath(),
				getAvailableSize(), getTotalSize()
		);
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setAvailableSize(long availableSize) {
		this.availableSize = availableSize;
	}
	
	public static StorageInfo fromFile(File file){
		StorageInfo info = new StorageInfo();
		info.setFile(file);
		StatFs stat = new StatFs(file.getAbsolutePath());
		// Holding the size and counts as long before multiplying avoids int overflow: 4096-byte
		// blocks times 1,000,000 blocks gives 4,096,000,000.
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		long availableBlocks = stat.getAvailableBlocks();
		info.setTotalSize(totalBlocks * blockSize);
		info.setAvailableSize(availableBlocks * blockSize);
		return info;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}
}

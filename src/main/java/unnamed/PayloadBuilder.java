package unnamed;

/**
 * Builds a media message's content from the uploaded address.
 */
public interface PayloadBuilder {
    String build(String imgUrl, String uploadPath);
}

/*
 * Base for Markdown plugins that gives every MarkdownPlugin callback an empty body, so subclasses
 * override only the hooks they need.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public abstract class NoOpTextListener implements MarkdownPlugin {
    @Override
    public void onAttach(TextView view) {
    }

    @Override
    public void configureTheme(MarkdownTheme.Builder builder) {
    }

    @Override
    public void configureParser(MarkdownParser.Builder builder) {
    }

    @Override
    public void configureImages(ImageLoaderConfig.Builder builder) {
    }

    @Override
    public void configureViewModel(ViewModelFactory.Builder builder) {
    }

    @Override
    public void configureNodeState(NodeState.Builder builder) {
    }

    @Override
    public String transformText(String text) {
        // The text is passed through untouched, so a plugin that does not override this leaves the
        // text as it is.
        return text;
    }

    @Override
    public void onTextSet(TextView view, Spanned spanned) {
    }

    @Override
    public void onBlockStartWithState(MarkdownNode node, NodeState nodeState) {
    }

    @Override
    public void onLinkClick(MarkdownPlugin.Builder builder) {
    }

    @Override
    public void onBlockStart(MarkdownNode node) {
    }
}

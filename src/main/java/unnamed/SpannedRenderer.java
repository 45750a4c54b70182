/*
 * Renders Markdown into a Spanned and shows it in a TextView, calling plugin hooks at each stage
 * in list order. toSpanned runs beforeParse then parse, and render runs afterParse, walks the tree
 * into a new NodeState, runs onRender and builds the result. display runs beforeDisplay, then
 * either hands off to the listener or sets the text itself and runs afterDisplay.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

import java.util.List;

class SpannedRenderer extends MarkdownRenderer {
    private final TextView.BufferType bufferType;
    private final SpanBuilderFactory builderFactory;
    private final Listener listener;
    private final MarkdownParser parser;
    /**
     * Plugins are called in this list's order at every stage.
     */
    final List<MarkdownPlugin> plugins;

    SpannedRenderer(TextView.BufferType bufferType2, Listener listener2, MarkdownParser markdownParser, SpanBuilderFactory spanBuilderFactory, List<MarkdownPlugin> list) {
        this.bufferType = bufferType2;
        this.listener = listener2;
        this.parser = markdownParser;
        this.builderFactory = spanBuilderFactory;
        this.plugins = list;
    }

    public MarkdownNode parseMarkdown(String str) {
        for (MarkdownPlugin markdownPlugin : this.plugins) {
            markdownPlugin.beforeParse(str);
        }
        // Any return value from beforeParse is discarded; the parser always gets the original
        // string.
        return this.parser.parse(str);
    }

    public Spanned render(MarkdownNode markdownNode) {
        for (MarkdownPlugin markdownPlugin : this.plugins) {
            markdownPlugin.afterParse(markdownNode);
        }
        // A new state is created for every render, so separate renders share no builder.
        NodeState create = this.builderFactory.create();
        markdownNode.accept(create);
        for (MarkdownPlugin markdownPlugin2 : this.plugins) {
            markdownPlugin2.onRender(markdownNode, create);
        }
        // The text is built only after every plugin's onRender has run, so plugins can still add
        // to the builder.
        return create.builder().build();
    }

    @Override
    public Spanned toSpanned(String str) {
        return render(parseMarkdown(str));
    }

    @Override
    public void display(TextView textView, Spanned spanned) {
        for (MarkdownPlugin markdownPlugin : this.plugins) {
            markdownPlugin.beforeDisplay(textView, spanned);
        }
        // With a listener set, this method neither sets the text nor calls afterDisplay; both are
        // left to the listener and the ListenerNotifier it receives.
        if (this.listener != null) {
            this.listener.display(textView, spanned, this.bufferType, new ListenerNotifier(this, textView));
        } else {
            textView.setText(spanned, this.bufferType);
            for (MarkdownPlugin markdownPlugin2 : this.plugins) {
                markdownPlugin2.afterDisplay(textView);
            }
        }
    }
}

/*
 * Character trie node with a word set and a fail link per node. A depth-0 node is a root whose
 * root field points to itself; deeper nodes keep root null. Children sit in a HashMap keyed by
 * character, and words sit in a sorted TreeSet created on the first add.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class TrieNode {
    private final TrieNode root;
    private final int depth;
    private Map<Character, TrieNode> children = new HashMap<>();
    private TrieNode failLink = null;
    private Set<String> words = null;

    public TrieNode() {
        this(0);
    }


    // Unless an exact match is required, a missing child falls back to the root.
    private TrieNode lookup(Character character, boolean bool) {
        TrieNode node = children.get(character);

        if (!bool && node == null && this.root != null) {
            node = this.root;
        }
        return node;
    }

    /**
     * Only a depth-0 node has a non-null root, so only there does a missing character return the
     * node itself; a deeper node returns null, the same as getExactChild.
     */
    public TrieNode getChild(Character character) {
        return lookup(character, false);
    }

    public TrieNode getExactChild(Character character) {
        return lookup(character, true);
    }


    public Collection<Character> getChildKeys() {
        return children.keySet();
    }

    public TrieNode(int d) {
        this.depth = d;
        this.root = (d == 0) ? this : null;
    }

    public TrieNode getFailLink() {
        return this.failLink;
    }

    public Collection<TrieNode> getChildren() {
        return children.values();
    }

    /**
     * The exact lookup keeps the root's self-fallback from standing in for a missing child; each
     * new child's depth is one more than this node's.
     */
    public TrieNode getOrAddChild(Character character) {
        TrieNode node = getExactChild(character);
        if (node == null) {
            node = new TrieNode(depth + 1);
            children.put(character, node);
        }
        return node;
    }

    public void addWord(String word) {
        if (words == null)
            words = new TreeSet<>();

        words.add(word);
    }

    public void addWords(Collection<String> list) {
        for (String word : list)
            addWord(word);
    }

    public Collection<String> getWords() {
        // Returns the live set once a word exists, so callers see later additions; before the
        // first word it returns an empty immutable list.
        return words == null ? Collections.emptyList() : words;
    }


    /**
     * This class never sets the fail link itself, so it stays null until this is called.
     */
    public void setFailLink(TrieNode node) {
        this.failLink = node;
    }
}

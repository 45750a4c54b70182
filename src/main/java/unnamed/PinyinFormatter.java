/*
 * Turns a string into separated syllables. Words that the segmenter finds and the selector keeps
 * are looked up in the given dictionaries and written in upper case. Every other character goes
 * through CharPinyinConverter.toPinyin. Without a segmenter or a selector, every character is
 * converted on its own.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class PinyinFormatter {

    static final SegmentComparator segmentComparator = new SegmentComparator();

    /**
     * Orders segments by start, ascending. On equal starts the longer one comes first, so (0,3)
     * sorts before (0,2).
     */
    static final class SegmentComparator implements Comparator<Segment> {
        @Override
        public int compare(Segment seg1, Segment seg2) {
            int s1 = seg1.getStart();
            int s2 = seg2.getStart();

            if (s1 == s2) {
                return seg1.size() < seg2.size() ? 1 : (seg1.size() == seg2.size() ? 0 : -1);
            }

            return seg1.getStart() < seg2.getStart() ? -1 : (seg1.getStart() == seg2.getStart() ? 0 : 1);
        }
    }

    static String formatPinyin(String pinyin, WordSegmenter jrtPinyinSegmenter, List<PinyinDict> pinyinDicts, String separator,
                                SegmentSelector segmentSelector) {
        // Null or empty input is returned unchanged.
        if (pinyin == null || pinyin.length() == 0) {
            return pinyin;
        }
        if (jrtPinyinSegmenter == null || segmentSelector == null) { // no segmenter available: convert char by char
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < pinyin.length(); i++) {
                result.append(CharPinyinConverter.toPinyin(pinyin.charAt(i)));
                if (i != pinyin.length() - 1) {
                    result.append(separator);
                }
            }
            pinyin = result.toString();
        } else {
            List<Segment> segments = segmentSelector.select(jrtPinyinSegmenter.segment(pinyin));

            // The loop below walks segments in start order and matches each one only when charPos
            // lands exactly on its start.
            Collections.sort(segments, segmentComparator);

            String[] pinyinSegs;
            StringBuffer result = new StringBuffer();
            int charPos = 0; // char index in pinyin string
            int segPos = 0; // index of the next segment
            // Example: a 3-character input, one segment at start 1 of size 2, and separator "-".
            // The output is toPinyin of character 0, then "-", then the segment's syllables in
            // upper case joined by "-". No separator follows, because charPos reaches 3.
            while (charPos < pinyin.length()) {
                if (segPos < segments.size() && charPos == segments.get(segPos).getStart()) {
                    pinyinSegs = lookupPinyin(segments.get(segPos).getWord(), pinyinDicts);
                    for (int j = 0; j < pinyinSegs.length; j++) {
                        result.append(pinyinSegs[j].toUpperCase());
                        if (j != pinyinSegs.length - 1) {
                            result.append(separator);
                        }
                    }
                    charPos += segments.get(segPos).size();
                    ++segPos;
                } else {
                    result.append(CharPinyinConverter.toPinyin(pinyin.charAt(charPos)));
                    charPos++;
                }

                if (charPos != pinyin.length()) {
                    result.append(separator);
                }
            }

            pinyin = result.toString();
        }

        return pinyin;
    }

    /**
     * The first dictionary that contains the word wins, so list order sets priority. If none
     * contains it, this throws, so the selector must keep only words found in these dictionaries.
     */
    static String[] lookupPinyin(String word, List<PinyinDict> pinyinDicts) {
        if (pinyinDicts != null) {
            for (PinyinDict pinyinDict : pinyinDicts) {
                if (pinyinDict != null && pinyinDict.getWords() != null && pinyinDict.getWords().contains(word)) {
                    return pinyinDict.getPinyin(word);
                }
            }
        }
        throw new IllegalArgumentException("No pinyin dict contains word: " + word);
    }
}

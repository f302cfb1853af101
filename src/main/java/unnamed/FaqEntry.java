/*
 * A FAQ group whose title is the question and whose children are the answer strings.
 */
package unnamed;

import java.util.List;

/**
 * A FAQ question with its answers.
 */
public class FaqEntry extends ExpandableEntry<String> {
    public FaqEntry(String question, List<String> answers) {
        super(question, answers);
    }
}

/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What happens to a published requirement ({@link Task}) after publishing, kept per task in
 * {@link State#demand(String)}: the providers' manuscripts, the messages left on it, the
 * supplements to its description. {@link DetailsApi} reads and changes it.
 */
public final class Demand {

    /** A manuscript (bid) a provider (a store of data.json) handed in. */
    public static final class Contribution {
        public final String id;
        public final String storeId;
        public final String content;
        /** Quote (tender / employment) and cycle in days, "" when not given. */
        public final String quote;
        public final String cycle;
        /** "id,name;id,name;id,name" or a plain name, "" when not given. */
        public final String area;
        /** Paths as uploaded ("/files/...") or absolute addresses. */
        public final List<String> accessories = new ArrayList<>();
        public final long time = System.currentTimeMillis();
        /**
         * "0" unhandled, "8" shortlisted, "9" alternate, "7" won (passed for piece-work), "1".."5" won
         * with that prize rank (multi reward), "12" eliminated.
         */
        public String status = "0";
        /** Evaluation: null before the task is completed or when not won; "1" may evaluate, "2" evaluated (may add a comment), "3" done. */
        public String comment;
        /** The report made on it (type, content, pictures), or null. */
        public Map<String, String> report;
        /** The evaluation and the additional comment (commentType, commentContent, efficiency, quality, attitude, additional). */
        public final Map<String, String> evaluation = new LinkedHashMap<>();

        Contribution(String id, String storeId, String content, String quote, String cycle, String area) {
            this.id = id;
            this.storeId = storeId;
            this.content = content;
            this.quote = quote;
            this.cycle = cycle;
            this.area = area;
        }

        /** Won (for piece-work: passed). */
        public boolean won() {
            return status.equals("7") || status.matches("[1-5]");
        }
    }

    /** A message a provider left on the requirement, with the employer's replies. */
    public static final class Message {
        public final String id;
        public final String name;
        public final String logo;
        public final String content;
        public final long time = System.currentTimeMillis();
        /** Replies: replayUserName, content, time. */
        public final List<Map<String, String>> replies = new ArrayList<>();

        Message(String id, String name, String logo, String content) {
            this.id = id;
            this.name = name;
            this.logo = logo;
            this.content = content;
        }
    }

    /** A supplement to the description (appendPresent.do). */
    public static final class Append {
        public final String present;
        public final List<String> accessories = new ArrayList<>();
        public final long time = System.currentTimeMillis();

        Append(String present) {
            this.present = present;
        }
    }

    public final String taskId;
    /** Oldest first. */
    public final List<Contribution> contributions = new ArrayList<>();
    /** Oldest first. */
    public final List<Message> messages = new ArrayList<>();
    public final List<Append> appends = new ArrayList<>();

    Demand(String taskId) {
        this.taskId = taskId;
    }

    public Contribution contribution(String id) {
        for (Contribution contribution : contributions) {
            if (contribution.id.equals(id)) {
                return contribution;
            }
        }
        return null;
    }

    public Message message(String id) {
        for (Message message : messages) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        return null;
    }

    /** The manuscripts that won (passed), in the order they were handed in. */
    public List<Contribution> winners() {
        List<Contribution> winners = new ArrayList<>();
        for (Contribution contribution : contributions) {
            if (contribution.won()) {
                winners.add(contribution);
            }
        }
        return winners;
    }

    /** How many manuscripts have this status. */
    public int count(String status) {
        int n = 0;
        for (Contribution contribution : contributions) {
            if (contribution.status.equals(status)) {
                n++;
            }
        }
        return n;
    }
}

// Stand-in backend state (see StandInServer): the moments users publish, their likes, comments and
// reports, each user's publish count per day and the unread comment notifications of each author.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Moments {

    /** How many moments one user may publish in a day. */
    public static int dailyQuota = 5;

    public static final class Post {
        public String id;
        public String userId;
        public String content;
        public List<String> images = new ArrayList<>();
        public long createdTime;
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();
        public final List<String> reports = new CopyOnWriteArrayList<>();
    }

    public static final class Comment {
        public String id;
        public String postId;
        public String userId;
        public String replyUserId;
        public String content;
        public long createdTime;
    }

    /** A comment as its moment's author is told about it. */
    public static final class Notice {
        public String id;
        public String postId;
        public String commentId;
        public String fromUserId;
        public long createdTime;
    }

    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis());
    private final Map<String, Post> posts = new ConcurrentHashMap<>();
    private final Map<String, List<Notice>> notices = new ConcurrentHashMap<>();
    private final Map<String, Map<LocalDate, Integer>> published = new ConcurrentHashMap<>();

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    /** The moments left to publish today. */
    public int left(String userId) {
        return Math.max(0, dailyQuota - published.getOrDefault(userId, Map.of()).getOrDefault(LocalDate.now(), 0));
    }

    public Post publish(String userId, String content, List<String> images) {
        Post p = new Post();
        p.id = nextId();
        p.userId = userId;
        p.content = content;
        p.images.addAll(images);
        p.createdTime = System.currentTimeMillis();
        posts.put(p.id, p);
        published.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).merge(LocalDate.now(), 1, Integer::sum);
        return p;
    }

    public Post post(String id) {
        return id == null ? null : posts.get(id);
    }

    public List<Post> all() {
        return new ArrayList<>(posts.values());
    }

    public void delete(String id) {
        posts.remove(id);
    }

    public Comment comment(Post p, String userId, String content, String replyUserId) {
        Comment c = new Comment();
        c.id = nextId();
        c.postId = p.id;
        c.userId = userId;
        c.content = content;
        c.replyUserId = replyUserId;
        c.createdTime = System.currentTimeMillis();
        p.comments.add(c);
        if (!userId.equals(p.userId)) {
            Notice n = new Notice();
            n.id = nextId();
            n.postId = p.id;
            n.commentId = c.id;
            n.fromUserId = userId;
            n.createdTime = c.createdTime;
            notices.computeIfAbsent(p.userId, k -> new CopyOnWriteArrayList<>()).add(n);
        }
        return c;
    }

    /** The comment of that id and the moment it is on, or null. */
    public Object[] findComment(String commentId) {
        for (Post p : posts.values()) {
            for (Comment c : p.comments) {
                if (c.id.equals(commentId)) {
                    return new Object[]{p, c};
                }
            }
        }
        return null;
    }

    /** The unread comment notices of a user, newest first. */
    public List<Notice> notices(String userId) {
        List<Notice> list = new ArrayList<>(notices.getOrDefault(userId, List.of()));
        list.sort((a, b) -> Long.compare(b.createdTime, a.createdTime));
        return list;
    }

    public void clearNotices(String userId) {
        notices.remove(userId);
    }

    public Set<String> users() {
        return new LinkedHashSet<>(published.keySet());
    }
}

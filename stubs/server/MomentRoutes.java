// Stand-in backend (see StandInServer): the moment paths (PostApi): user-post/amount, publish, hot,
// new, by-user, detail, like, comment, comment/delete, delete, report, unread/comment,
// clean/comment. Each answer is computed from the moments kept in Moments and the request's user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.Moments.Comment;
import server.Moments.Notice;
import server.Moments.Post;
import server.StandInServer.Call;
import server.StandInServer.Failure;

public final class MomentRoutes {

    public static final int EMPTY_CONTENT = 104001;
    public static final int QUOTA_USED = 104002;
    public static final int NO_SUCH_MOMENT = 104003;
    public static final int NOT_YOURS = 104004;

    private MomentRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Moments m = s.moments();
        s.on("user-post/amount", c -> m.left(AccountRoutes.session(a, c).id));
        s.on("user-post/publish", c -> {
            User me = AccountRoutes.session(a, c);
            String content = c.str("content");
            if (content == null || content.isBlank()) {
                throw new Failure(EMPTY_CONTENT, "The content cannot be empty");
            }
            if (m.left(me.id) <= 0) {
                throw new Failure(QUOTA_USED, "No moments left to publish today");
            }
            List<String> images = new ArrayList<>();
            JsonElement urls = c.params.get("imageUrls");
            if (urls != null && urls.isJsonArray()) {
                for (JsonElement e : (JsonArray) urls) {
                    images.add(e.getAsString());
                }
            }
            return m.publish(me.id, content, images.subList(0, Math.min(9, images.size()))).id;
        });
        s.on("user-post/new", c -> page(a, m, c, null,
                Comparator.comparingLong((Post p) -> p.createdTime).reversed()));
        s.on("user-post/hot", c -> page(a, m, c, null,
                Comparator.comparingInt((Post p) -> p.likes.size() + p.comments.size()).reversed()
                        .thenComparing(Comparator.comparingLong((Post p) -> p.createdTime).reversed())));
        s.on("user-post/by-user", c -> page(a, m, c, c.str("userId"),
                Comparator.comparingLong((Post p) -> p.createdTime).reversed()));
        s.on("user-post/detail", c -> {
            User me = AccountRoutes.session(a, c);
            Map<String, Object> post = post(a, me, moment(m, c.str("id")));
            post.put("comments", comments(a, moment(m, c.str("id"))));
            return post;
        });
        s.on("user-post/like", c -> {
            User me = AccountRoutes.session(a, c);
            Post p = moment(m, c.str("postId"));
            if (!p.likes.remove(me.id)) {
                p.likes.add(me.id);
            }
            return String.valueOf(p.likes.size());
        });
        s.on("user-post/comment", c -> {
            User me = AccountRoutes.session(a, c);
            Post p = moment(m, c.str("postId"));
            String content = c.str("content");
            if (content == null || content.isBlank()) {
                throw new Failure(EMPTY_CONTENT, "The content cannot be empty");
            }
            m.comment(p, me.id, content, c.str("replyUserId"));
            return comments(a, p);
        });
        s.on("user-post/comment/delete", c -> {
            User me = AccountRoutes.session(a, c);
            Object[] found = m.findComment(c.str("commentId"));
            if (found == null) {
                throw new Failure(NO_SUCH_MOMENT, "no such comment");
            }
            Post p = (Post) found[0];
            Comment comment = (Comment) found[1];
            if (!me.id.equals(comment.userId) && !me.id.equals(p.userId)) {
                throw new Failure(NOT_YOURS, "only its writer or the moment's author deletes a comment");
            }
            p.comments.remove(comment);
            return comments(a, p);
        });
        s.on("user-post/delete", c -> {
            User me = AccountRoutes.session(a, c);
            Post p = moment(m, c.str("id"));
            if (!me.id.equals(p.userId)) {
                throw new Failure(NOT_YOURS, "only its author deletes a moment");
            }
            m.delete(p.id);
            return true;
        });
        s.on("user-post/report", c -> {
            User me = AccountRoutes.session(a, c);
            String reason = c.str("reason");
            moment(m, c.str("postId")).reports.add(me.id + ":" + (reason == null ? "" : reason));
            return true;
        });
        s.on("user-post/unread/comment", c -> {
            User me = AccountRoutes.session(a, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Notice n : m.notices(me.id)) {
                Post p = m.post(n.postId);
                Object[] found = m.findComment(n.commentId);
                if (p == null || found == null) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", n.id);
                item.put("postId", p.id);
                item.put("postContent", p.content);
                item.put("content", ((Comment) found[1]).content);
                item.put("createdTime", n.createdTime);
                item.put("userBase", user(a, n.fromUserId));
                list.add(item);
            }
            return list;
        });
        s.on("user-post/clean/comment", c -> {
            m.clearNotices(AccountRoutes.session(a, c).id);
            return true;
        });
    }

    private static Post moment(Moments m, String id) throws Failure {
        Post p = m.post(id);
        if (p == null) {
            throw new Failure(NO_SUCH_MOMENT, "no such moment");
        }
        return p;
    }

    /** One page (pageNo from 1, pageSize) of the moments, of one user when userId is set. */
    private static Map<String, Object> page(Accounts a, Moments m, Call c, String userId,
                                            Comparator<Post> order) throws Failure {
        User me = AccountRoutes.session(a, c);
        int pageNo = Math.max(1, (int) c.num("pageNo", 1));
        int pageSize = Math.max(1, (int) c.num("pageSize", 20));
        List<Post> all = new ArrayList<>();
        for (Post p : m.all()) {
            if (userId == null || userId.equals(p.userId)) {
                all.add(p);
            }
        }
        all.sort(order);
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            records.add(post(a, me, all.get(i)));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", pageNo);
        page.put("size", pageSize);
        page.put("total", all.size());
        page.put("pages", (all.size() + pageSize - 1) / pageSize);
        page.put("records", records);
        return page;
    }

    private static Map<String, Object> post(Accounts a, User me, Post p) {
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("id", p.id);
        post.put("content", p.content);
        post.put("images", p.images);
        post.put("createdTime", p.createdTime);
        post.put("commentQuantity", String.valueOf(p.comments.size()));
        post.put("likeQuantity", String.valueOf(p.likes.size()));
        post.put("like", p.likes.contains(me.id));
        post.put("userBase", user(a, p.userId));
        return post;
    }

    /** The comments of a moment, newest first. */
    private static List<Map<String, Object>> comments(Accounts a, Post p) {
        List<Comment> list = new ArrayList<>(p.comments);
        list.sort(Comparator.comparingLong((Comment c) -> c.createdTime).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : list) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", c.id);
            item.put("postId", c.postId);
            item.put("content", c.content);
            item.put("createdTime", c.createdTime);
            item.put("userBase", user(a, c.userId));
            if (c.replyUserId != null && !c.replyUserId.isEmpty()) {
                item.put("replyUserBase", user(a, c.replyUserId));
            }
            out.add(item);
        }
        return out;
    }

    private static Map<String, Object> user(Accounts a, String id) {
        User u = a.byId(id);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("avatar", u == null || u.avatar == null ? "" : u.avatar);
        user.put("gender", u == null || u.gender == null ? "" : u.gender);
        user.put("nickname", u == null ? "" : u.nickname);
        user.put("vipLevel", u == null ? 0 : u.vipLevel);
        return user;
    }
}

package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.CachePaths;
import com.tencent.wetalk.httpservice.CreateChannelReq;
import com.tencent.wetalk.httpservice.CreateGuildReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.IsShowSignReq;
import com.tencent.wetalk.lottery.LotteryMainActivity;
import com.tencent.wetalk.main.chat.at.AtMemberSelectActivity;
import com.tencent.wetalk.main.chat.at.AtSearchActivity;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.EditStickerActivity;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerRepository;
import com.tencent.wetalk.main.chat.emotion.sticker.local.LocalSticker;
import com.tencent.wetalk.main.chat.emotion.sticker.local.LocalStickerPanel;
import com.tencent.wetalk.main.chat.image.AlbumPreviewActivity;
import com.tencent.wetalk.main.chat.image.GalleryActivity;
import com.tencent.wetalk.main.chat.video.VideoPlayActivity;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.QueryUserHistoryMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.QueryUserHistoryMessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;
import com.tencent.wetalk.minepage.PersonalGuildActivity;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgaccess.WGAccess;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import unnamed.UserHistoryMessageRequest;

/**
 * Job 24. A guild with a text channel (made over the server's API); the user opens the channel from the
 * drawer, types and sends: the message is listed as sent, is in the server's history, and is listed again
 * after the app is started anew and the channel reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelChatTest {
    /** Signs in a new user who owns guild "Chatters" with text channel "lobby" (made over the server's API). */
    static ChannelInfo signInWithLobby() throws Exception {
        AppUser.signIn();
        CompletableFuture<ChannelInfo> made = CompletableFuture.supplyAsync(() -> {
            GuildInfo guild = HttpServices.INSTANCE.getWeTalkService().createGuild(
                    new CreateGuildReq("Chatters", "", Collections.emptyList())).execute().data;
            return HttpServices.INSTANCE.getWeTalkService().createChannel(
                    new CreateChannelReq(guild.getGuildId(), "", "lobby", 0, "")).execute().data;
        });
        LocalServerTest.await(made::isDone);
        assertNotNull(made.get());
        return made.get();
    }

    /** Starts the app anew (the login is kept) and opens "lobby" from the drawer. */
    static MainActivity reopen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = AppUser.next(MainActivity.class);
        AppUser.idle();
        AppUser.tap(main.findViewById(ViewIds.menu_fragment), "lobby");
        AppUser.settleDrawer(main, false);
        return main;
    }

    @Test
    public void aMessageTypedInAChannelIsSentListedAndComesBack() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            MainActivity main = reopen();
            LocalServerTest.await(() -> { // the server has the user in the channel he entered
                synchronized (server) {
                    return Long.valueOf(lobby.channelId).equals(server.access.topics.get(WGAuthManager.getInstance().getUserId()));
                }
            });
            ((TextView) main.findViewById(ViewIds.input_field)).setText("hello chatters");
            AppUser.touch(main.findViewById(ViewIds.send_btn));
            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(list, "hello chatters") != null
                    && list.getChildAt(0).findViewById(ViewIds.send_progress_bar).getVisibility() != View.VISIBLE);
            AppUser.idle();
            assertEquals(1, list.getChildCount());
            assertTrue(list.getChildAt(0).findViewById(ViewIds.sent_failed).getVisibility() != View.VISIBLE);

            assertEquals(Collections.singletonList("hello chatters"), history(lobby));

            RecyclerView again = reopen().findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(again, "hello chatters") != null);
        } finally {
            server.stop();
        }
    }

    /** Taps the grid cell that reads {@code text}, as a finger on the cell does. */
    static void tapItem(View root, String text) throws Exception {
        AppUser.touch((View) AppUser.withText(root, text).getParent());
    }

    /** The server's history of the channel, asked as the app asks it. */
    static List<String> history(ChannelInfo channel) throws Exception {
        List<UserHistoryMessageRequest> got = new ArrayList<>();
        WGAccess.sendRequest(new UserHistoryMessageRequest(channel.channelId, 2, channel.guildId, null), got::add);
        LocalServerTest.await(() -> !got.isEmpty());
        List<String> texts = new ArrayList<>();
        got.get(0).msgList.forEach(m -> texts.add(m.msg_body.msg_element_list.get(0).msg_content));
        return texts;
    }

    /**
     * Job 28: the input bar's emotion panel shows its emoji, frog and favourites tabs apart; an emoji picked goes into the
     * field and is sent; a frog sticker tapped in its tab is sent as a picture, which Bob reads back and the chat shows;
     * the emoji tab brings the emoji page back.
     */
    @Test
    public void anEmojiAndAFrogStickerPickedInTheEmotionPanelAreSent() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            AppUser.Other bob = new AppUser.Other("frog-bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            MainActivity main = reopen();
            AppUser.touch(main.findViewById(ViewIds.emoji_btn));
            AppUser.idle();
            View panel = main.findViewById(ViewIds.bottom_popup);
            java.util.Set<Integer> tabs = new java.util.HashSet<>(); // the tabs' icons, each in a colour of its own
            for (int icon : new int[]{R.drawable.ic_emoji, R.drawable.ic_frog, R.drawable.ic_favorite}) tabs.add(
                    ((android.graphics.drawable.GradientDrawable) ((ImageView) AppUser.withIcon(panel, icon)).getDrawable()).getColor().getDefaultColor());
            assertEquals(3, tabs.size());
            assertTrue(AppUser.withIcon(panel, R.drawable.ic_emoji).isSelected()); // the open tab is marked
            fingerSized(AppUser.withText(main.findViewById(ViewIds.bottom_popup), "\uD83D\uDE00"));
            AppUser.tap(main.findViewById(ViewIds.bottom_popup), "\uD83D\uDE00");
            assertEquals("\uD83D\uDE00", ((TextView) main.findViewById(ViewIds.input_field)).getText().toString());
            AppUser.touch(main.findViewById(ViewIds.send_btn));
            AppUser.waitFor(() -> AppUser.withText(main.findViewById(ViewIds.msg_list), "\uD83D\uDE00") != null);
            assertEquals(Collections.singletonList("\uD83D\uDE00"), history(lobby));

            AppUser.tapIcon(panel, R.drawable.ic_frog);
            AppUser.idle();
            android.view.ViewGroup pager = main.findViewById(ViewIds.emotionPager);
            RecyclerView frogs = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof RecyclerView && ((RecyclerView) pager.getChildAt(i)).getAdapter() instanceof LocalStickerPanel.LocalStickerAdapter) frogs = (RecyclerView) pager.getChildAt(i);
            }
            assertEquals(4, frogs.getAdapter().getItemCount());
            fingerSized(frogs.getChildAt(0));
            AppUser.touch(frogs.getChildAt(0));
            AppUser.waitFor(() -> seenBy(server, bob, lobby).size() == 2);
            IMMsgElement sticker = seenBy(server, bob, lobby).get(1);
            assertEquals(6, (int) sticker.msg_type);
            assertEquals(new LocalSticker("frog/01.png").getUrl(), new com.google.gson.Gson().fromJson(sticker.msg_content, JsonObject.class).get("url").getAsString());
            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> list.getChildCount() == 2);
            android.widget.ImageView shown = list.getChildAt(1).findViewById(ViewIds.msg_content);
            // the row shows the loaded sticker, neither the placeholder nor the failure picture (both resources)
            AppUser.waitFor(() -> shown.getDrawable() != null && shadowOf(shown.getDrawable()).getCreatedFromResId() == -1
                    && shown.getDrawable().getIntrinsicWidth() == 64);
            AppUser.tapIcon(panel, R.drawable.ic_emoji); // back to the emoji page: its emoji, then its delete key
            View smile = AppUser.withText(panel, "\uD83D\uDE00");
            AppUser.touch(smile);
            assertEquals("\uD83D\uDE00", ((TextView) main.findViewById(ViewIds.input_field)).getText().toString());
            AppUser.tapIcon((View) smile.getParent(), R.drawable.ic_emoji_delete);
            assertEquals("", ((TextView) main.findViewById(ViewIds.input_field)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Job 28: Bob's picture, added from its row's menu, is listed in the favourites tab and sent from there; the tab's manage item opens the editor, which adds a gallery picture and deletes a sticker. */
    @Test
    public void aMembersPictureIsAddedToTheFavouritesSentAndManaged() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            // the sets an earlier test of this JVM cached for the same user id (the stand-in counts its ids anew)
            for (String name : new String[]{"stickerSetCache", "liveDataCache"}) {
                java.lang.reflect.Field cached = FavoriteStickerRepository.class.getDeclaredField(name);
                cached.setAccessible(true);
                ((java.util.Map<?, ?>) cached.get(null)).clear();
            }
            ChannelInfo lobby = signInWithLobby();
            AppUser.Other bob = new AppUser.Other("sticker-bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            String picture = bob.upload("pic.png", png.toByteArray());
            server.access.call(bob.id, immsgsvr_cmd_types.CMD_IMMSGSVR.getValue(), immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue(),
                    new SendGroupMessageReq.Builder().group_session_id(lobby.channelId).guild_id(lobby.guildId).msg(new IMMsg.Builder().msg_body(new IMMsgBody.Builder()
                            .msg_element_list(Collections.singletonList(new IMMsgElement.Builder().msg_type(6).msg_content(LocalServer.obj(
                                    "url", picture, "w", 8, "h", 8).toString()).build())).build()).build()).build());
            MainActivity main = reopen();
            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> list.getChildCount() == 1);
            list.getChildAt(0).findViewById(ViewIds.msg_content).performLongClick();
            AppUser.idle();
            android.widget.ListView menu = AppUser.find(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), android.widget.ListView.class);
            View add = AppUser.withText(menu, main.getString(R.string.add_sticker_to_favorite));
            AppUser.touch(add);
            AppUser.waitFor(() -> main.getString(R.string.add_sticker_success).equals(AppUser.toast()));
            assertEquals(Collections.singletonList(picture), heldStickers());

            AppUser.touch(main.findViewById(ViewIds.emoji_btn));
            AppUser.idle();
            View panel = main.findViewById(ViewIds.bottom_popup);
            View favourites = AppUser.withIcon(panel, R.drawable.ic_favorite);
            AppUser.waitFor(() -> touched(favourites) && AppUser.withIcon(panel, R.drawable.btn_manage_sticker) != null); // tapped until the set is loaded
            View manage = AppUser.withIcon(panel, R.drawable.btn_manage_sticker);
            RecyclerView page = (RecyclerView) manage.getParent();
            assertEquals(2, page.getChildCount());
            AppUser.touch(page.getChildAt(1));
            AppUser.waitFor(() -> list.getChildCount() == 2);
            assertEquals(Arrays.asList(picture, picture), history(lobby).stream().map(m -> new com.google.gson.Gson().fromJson(m, JsonObject.class).get("url").getAsString()).collect(java.util.stream.Collectors.toList()));

            // the manage item opens the editor: a picture from the gallery is added, then Bob's is deleted
            File photo = new File(main.getCacheDir(), "photo.png");
            Files.write(photo.toPath(), png.toByteArray());
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                    new PhoneMediaStore(new Object[][]{{1, "Camera", photo.getPath(), 8, 8, "image/png", 1, 0}}, new Object[0][]));
            AppUser.touch(manage);
            EditStickerActivity editor = AppUser.next(EditStickerActivity.class);
            RecyclerView stickers = editor.findViewById(ViewIds.stickerList);
            AppUser.touch(stickers.getChildAt(0));
            GalleryActivity gallery = AppUser.next(GalleryActivity.class);
            RecyclerView grid = gallery.findViewById(ViewIds.gallery);
            AppUser.waitFor(() -> grid.getChildCount() == 1);
            AppUser.touch(grid.getChildAt(0)); // the gallery for a sticker picks one: the picture's preview, then 完成
            AlbumPreviewActivity preview = AppUser.next(AlbumPreviewActivity.class);
            AppUser.tap(preview.getWindow().getDecorView(), preview.getString(R.string.finish));
            AppUser.returnResult(preview, gallery);
            AppUser.returnResult(gallery, editor);
            AppUser.waitFor(() -> stickers.getChildCount() == 3);
            List<String> held = new ArrayList<>(heldStickers());
            assertTrue(held.remove(picture));
            assertTrue(Arrays.equals(png.toByteArray(), fetch(held.get(0))));
            AppUser.tap(editor.getWindow().getDecorView(), editor.getString(R.string.arrange));
            AppUser.touch(stickers.getChildAt(stickers.getChildCount() - 1));
            // the ticked sticker's box looks otherwise than the unticked one's
            View ticked = stickers.getChildAt(stickers.getChildCount() - 1).findViewById(ViewIds.checkbox);
            View unticked = stickers.getChildAt(0).findViewById(ViewIds.checkbox);
            assertTrue(ticked.isShown() && ticked.isSelected() && !unticked.isSelected());
            assertNotEquals(boxColour(unticked), boxColour(ticked));
            AppUser.touch(editor.findViewById(ViewIds.deleteBtn));
            AppUser.waitFor(() -> stickers.getChildCount() == 1);
            assertEquals(held, heldStickers());
        } finally {
            server.stop();
        }
    }

    /** A cell of the emotion panel is as wide and high as a fingertip (24dp or more). */
    static void fingerSized(View cell) {
        int tip = Math.round(24 * cell.getResources().getDisplayMetrics().density);
        assertTrue(cell + " is " + cell.getWidth() + "x" + cell.getHeight(), cell.getWidth() >= tip && cell.getHeight() >= tip);
    }

    /** Touches {@code view} as a finger does, within a wait: true once done. */
    static boolean touched(View view) {
        try {
            AppUser.touch(view);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** The colour a tick box is drawn in, in its present state. */
    static int boxColour(View box) {
        return ((android.graphics.drawable.GradientDrawable) box.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** The contents of the signed-in user's favourite stickers, as the server holds them. */
    static List<String> heldStickers() throws Exception {
        return AppUser.call(() -> {
            com.tencent.wetalk.httpservice.WeTalkApi api = HttpServices.INSTANCE.getWeTalkService();
            String set = api.getStickerSets(new com.tencent.wetalk.httpservice.GetStickerSetReq(WGAuthManager.getInstance().getUserId(), 0, 100))
                    .execute().dataList.get(0).getId();
            List<String> contents = new ArrayList<>();
            api.getStickers(new com.tencent.wetalk.httpservice.GetStickersReq(set, 0, 100)).execute().dataList.forEach(x -> contents.add(x.getContent()));
            return contents;
        });
    }

    /** Jobs 30, 31: the input bar's "more" button shows the channel's plugins; lottery opens its screen, check-in signs in and shows its history and rules. */
    @Test
    public void thePluginPanelOpensTheLotteryAndChecksIn() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            MainActivity main = reopen();
            AppUser.touch(main.findViewById(ViewIds.more_btn));
            AppUser.idle();
            View panel = main.findViewById(ViewIds.bottom_popup);
            for (String name : new String[]{main.getString(R.string.plugin_record_screen), main.getString(R.string.plugin_gang_up), main.getString(R.string.check_in)}) {
                assertNotNull(name, AppUser.withText(panel, name));
            }
            tapItem(panel, main.getString(R.string.plugin_room_lottery));
            List<String> started = new ArrayList<>();
            for (Intent i; (i = shadowOf(main.getApplication()).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
            assertTrue(started.toString(), started.contains(LotteryMainActivity.class.getName()));

            tapItem(panel, main.getString(R.string.check_in));
            CompletableFuture<Boolean> toSign = new CompletableFuture<>();
            AppUser.waitFor(() -> {
                if (!toSign.isDone()) {
                    CompletableFuture.runAsync(() -> toSign.complete(HttpServices.INSTANCE.getWeTalkService()
                            .isShowSign(new IsShowSignReq(lobby.guildId, false)).execute().isShow()));
                }
                try {
                    return toSign.isDone() && !toSign.get();
                } catch (Exception e) {
                    return false;
                }
            });
            // the success dialog's entries: the history lists today's check-in, the rules page is served
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.check_in_record)), main.getString(R.string.check_in_record));
            AppUser.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.history_list) != null
                    && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(ViewIds.history_list)).getChildCount() == 1);
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.check_in_rules)), main.getString(R.string.check_in_rules));
            android.webkit.WebView web = AppUser.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.webkit.WebView.class);
            try (java.io.InputStream in = new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
                assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<title>Check-in rules</title>"));
            }
        } finally {
            server.stop();
        }
    }

    /** Job 26: the input bar's picture button opens the gallery; the photo ticked there (as the original) is uploaded and sent from its preview; tapping it opens the viewer, which saves it. */
    @Test
    public void aPickedPictureIsSentAndOpensInTheViewer() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            MainActivity main = reopen();
            // the phone's part: one photo in its media store
            File photo = new File(main.getCacheDir(), "photo.jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                    new PhoneMediaStore(new Object[][]{{1, "Camera", photo.getPath(), 640, 480, "image/jpeg", 1, 0}}, new Object[0][]));

            AppUser.touch(main.findViewById(ViewIds.pic_btn));
            GalleryActivity gallery = AppUser.next(GalleryActivity.class);
            RecyclerView grid = gallery.findViewById(ViewIds.gallery);
            AppUser.waitFor(() -> grid.getChildCount() == 1);
            AppUser.touch(grid.getChildAt(0).findViewById(ViewIds.checkbox));
            AppUser.waitFor(() -> "1".equals(((TextView) grid.getChildAt(0).findViewById(ViewIds.checkbox)).getText().toString()));
            AppUser.touch(gallery.findViewById(ViewIds.original_image));
            // sent from the preview of the ticked photo, by its send button
            AppUser.touch(gallery.findViewById(ViewIds.preview_btn));
            AlbumPreviewActivity preview = AppUser.next(AlbumPreviewActivity.class);
            AppUser.touch(preview.findViewById(ViewIds.sendBtn));
            AppUser.returnResult(preview, gallery);
            AppUser.returnResult(gallery, main);
            AppUser.waitFor(() -> {
                try {
                    return history(lobby).size() == 1;
                } catch (Exception e) {
                    return false;
                }
            });
            assertTrue(history(lobby).get(0), history(lobby).get(0).contains("/files/"));

            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> list.getChildCount() == 1);
            AppUser.touch(list.getChildAt(0).findViewById(ViewIds.msg_content));
            AppUser.idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // its show-original button loads the original: the page is shown anew, and the button stays hidden
            View original = ShadowDialog.getLatestDialog().findViewById(ViewIds.showOriginalBtn);
            android.view.ViewGroup pager = ShadowDialog.getLatestDialog().findViewById(ViewIds.viewPager);
            View page = pager.getChildAt(0);
            AppUser.touch(original);
            AppUser.waitFor(() -> pager.getChildAt(0) != page);
            assertTrue(!original.isShown());
            // its save button puts the picture, as the server serves it, in the phone's pictures folder
            View save = ShadowDialog.getLatestDialog().findViewById(ViewIds.saveBtn);
            assertTrue(save.isShown());
            AppUser.touch(save);
            AppUser.waitFor(() -> main.getString(R.string.save_picture_success).equals(AppUser.toast()));
            File[] saved = new File(CachePaths.INSTANCE.getStorageRootPath(), "image").listFiles();
            assertEquals(1, saved.length);
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved[0].toPath())));
        } finally {
            server.stop();
        }
    }

    /** Job 26: a member's video, tapped in the chat, is downloaded and played from the cache; the player's save button puts it, as the server serves it, in the phone's video folder. */
    @Test
    public void aMembersVideoPlaysFromItsDownloadAndIsSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            MainActivity main = reopen();
            AppUser.Other bob = new AppUser.Other("video-bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            String clip = bob.upload("clip", "ftyp isom: Bob's clip".getBytes("UTF-8"));
            sendVideo(server, bob, lobby, clip);
            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> list.getChildCount() == 1);
            AppUser.touch(list.getChildAt(0).findViewById(ViewIds.msg_content));
            VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, AppUser.startedIntent(VideoPlayActivity.class)).setup().get();
            String cached = CachePaths.VideoPath.INSTANCE.getFileCachePath(clip);
            AppUser.waitFor(() -> cached.equals(shadowOf((android.widget.VideoView) player.findViewById(ViewIds.video_view)).getVideoPath()));
            // its save button puts the video, as the server serves it, in the phone's video folder
            AppUser.touch(player.findViewById(ViewIds.saveBtn));
            AppUser.waitFor(() -> AppUser.toast() != null && AppUser.toast().startsWith(player.getString(R.string.save_video_success_to, "")));
            File[] saved = new File(CachePaths.INSTANCE.getStorageRootPath(), "video").listFiles();
            assertEquals(1, saved.length);
            assertEquals(player.getString(R.string.save_video_success_to, saved[0].getPath()), AppUser.toast());
            try (java.io.InputStream in = new java.net.URL(clip).openStream()) {
                assertTrue(java.util.Arrays.equals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath())));
            }

            // a video without an address: the player closes with 视频不存在, and the chat goes on
            sendVideo(server, bob, lobby, "");
            AppUser.waitFor(() -> list.getChildCount() == 2);
            AppUser.touch(list.getChildAt(1).findViewById(ViewIds.msg_content));
            VideoPlayActivity none = Robolectric.buildActivity(VideoPlayActivity.class, AppUser.startedIntent(VideoPlayActivity.class)).setup().get();
            AppUser.waitFor(() -> none.isFinishing() && none.getString(R.string.video_not_found).equals(AppUser.toast()));
            assertTrue(!main.isFinishing() && list.getChildCount() == 2);
        } finally {
            server.stop();
        }
    }

    /** {@code who} sends a video message with address {@code url} (and a cover) to the channel. */
    static void sendVideo(LocalServer server, AppUser.Other who, ChannelInfo channel, String url) throws Exception {
        server.access.call(who.id, immsgsvr_cmd_types.CMD_IMMSGSVR.getValue(), immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue(),
                new SendGroupMessageReq.Builder().group_session_id(channel.channelId).guild_id(channel.guildId).msg(new IMMsg.Builder().msg_body(new IMMsgBody.Builder()
                        .msg_element_list(Collections.singletonList(new IMMsgElement.Builder().msg_type(32).msg_content(LocalServer.obj(
                                "url", url, "coverurl", server.base() + "files/cover.jpg", "duration", 5000).toString()).build())).build()).build()).build());
    }

    /** Job 25: Bob joins a guild made in the drawer; its system channel greets him with a welcome row, there again when the channel is reopened. */
    @Test
    public void aNewMembersWelcomeIsListedInTheSystemChannel() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String guildId = LocalServer.str(CreateGuildTest.createInDrawer(server, main, "Chatters"), "guild_id");
            AppUser.Other bob = new AppUser.Other("welcome-bob");
            bob.call("profile_mgr/set_user_info", "nick", "Bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", guildId);
            AppUser.tap(main.findViewById(ViewIds.menu_fragment), "general");
            AppUser.waitFor(() -> AppUser.withText(main.findViewById(ViewIds.msg_list), "Welcome, Bob!") != null);

            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity again = AppUser.next(MainActivity.class);
            AppUser.idle();
            AppUser.tap(again.findViewById(ViewIds.menu_fragment), "general");
            AppUser.waitFor(() -> AppUser.withText(again.findViewById(ViewIds.msg_list), "Welcome, Bob!") != null);
        } finally {
            server.stop();
        }
    }

    /** Job 26: a video picked in the gallery, alone and then with a photo, is uploaded to the server and sent; Bob gets it, and the user's own video row plays it from the server. */
    @Test
    public void aPickedVideoIsUploadedSentAndPlays() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            AppUser.Other bob = new AppUser.Other("watcher-bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            MainActivity main = reopen();
            // the phone's part: a 5 s video (its first frame readable) and a photo
            File video = new File(main.getCacheDir(), "clip.mp4");
            Files.write(video.toPath(), "five seconds of video".getBytes("UTF-8"));
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
            File photo = new File(main.getCacheDir(), "photo.jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});

            pickAndSend(main, photo, video, 0); // the video, newest
            AppUser.waitFor(() -> seenBy(server, bob, lobby).size() == 1);
            IMMsgElement sent = seenBy(server, bob, lobby).get(0);
            assertEquals(32, (int) sent.msg_type);
            JsonObject content = new com.google.gson.Gson().fromJson(sent.msg_content, JsonObject.class);
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(video.toPath()), fetch(content.get("url").getAsString())));
            assertTrue(fetch(content.get("coverurl").getAsString()).length > 0);
            assertEquals(5000, content.get("duration").getAsInt());
            RecyclerView list = main.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> list.getChildCount() == 1);
            AppUser.touch(list.getChildAt(0).findViewById(ViewIds.msg_content));
            // the user's own row plays the video from the phone while it is there (VideoMessagePayload.videoPath)
            assertEquals(video.getPath(), AppUser.startedIntent(VideoPlayActivity.class).getStringExtra("video_url"));

            pickAndSend(main, photo, video, 1, 0); // the photo with the video
            AppUser.waitFor(() -> seenBy(server, bob, lobby).size() == 3);
            IMMsgElement again = seenBy(server, bob, lobby).stream().skip(1).filter(e -> e.msg_type == 32).findFirst().get();
            String url = new com.google.gson.Gson().fromJson(again.msg_content, JsonObject.class).get("url").getAsString();
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(video.toPath()), fetch(url)));
            AppUser.waitFor(() -> list.getChildCount() == 3);
        } finally {
            server.stop();
        }
    }

    /** Opens the gallery on the phone's photo and video, ticks the cells at {@code cells} and sends them. */
    static void pickAndSend(MainActivity main, File photo, File video, int... cells) throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new PhoneMediaStore(
                new Object[][]{{1, "Camera", photo.getPath(), 640, 480, "image/jpeg", 1, 0}}, new Object[][]{PhoneMediaStore.video(video, 2)}));
        AppUser.touch(main.findViewById(ViewIds.pic_btn));
        GalleryActivity gallery = AppUser.next(GalleryActivity.class);
        RecyclerView grid = gallery.findViewById(ViewIds.gallery);
        AppUser.waitFor(() -> grid.getChildCount() == 2);
        for (int cell : cells) {
            AppUser.touch(grid.getChildAt(cell).findViewById(ViewIds.checkbox));
        }
        AppUser.touch(gallery.findViewById(ViewIds.send_btn));
        AppUser.returnResult(gallery, main);
    }

    /** The channel's messages as the server gives its history to {@code who}. */
    static List<IMMsgElement> seenBy(LocalServer server, AppUser.Other who, ChannelInfo channel) {
        List<IMMsgElement> seen = new ArrayList<>();
        try {
            QueryUserHistoryMessageRsp got = (QueryUserHistoryMessageRsp) server.access.call(who.id, immsgsvr_cmd_types.CMD_IMMSGSVR.getValue(),
                    immsgsvr_subcmd_types.SUBCMD_QUERY_USER_HISTORY_MESSAGE.getValue(), new QueryUserHistoryMessageReq.Builder()
                            .session_id(channel.channelId).guild_id(channel.guildId).session_type(2).user_id(who.id).build());
            got.msg_list.forEach(m -> seen.add(m.msg_body.msg_element_list.get(0)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return seen;
    }

    static byte[] fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The phone's media store: its photos and videos (rows of {@link #COLUMNS}), each query answered afresh. */
    static final class PhoneMediaStore extends android.content.ContentProvider {
        static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.Media.DURATION};
        private final Object[][] photos;
        private final Object[][] videos;

        PhoneMediaStore(Object[][] photos, Object[][] videos) {
            this.photos = photos;
            this.videos = videos;
        }

        /** The row of a 5 s, 640x360 video. */
        static Object[] video(File file, int id) {
            return new Object[]{id, "Camera", file.getPath(), 640, 360, "video/mp4", id, 5000};
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] c, String w, String[] a, String o) {
            Object[][] rows = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri) ? photos
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri) ? videos : null;
            if (rows == null) return null;
            MatrixCursor answer = new MatrixCursor(COLUMNS);
            for (Object[] row : rows) answer.addRow(row);
            return answer;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String w, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String w, String[] a) { return 0; }
    }

    /** Job 29: the channel's member sidebar lists the guild's members, and one who joins while it is open; tapping one opens his profile in the guild. */
    @Test
    public void theMemberSidebarListsTheMembersAndOpensAProfile() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            AppUser.Other bob = new AppUser.Other("open-bob");
            bob.call("profile_mgr/set_user_info", "nick", "Bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            MainActivity main = reopen();
            RecyclerView side = main.findViewById(ViewIds.member_list);
            assertEquals("2", ((TextView) main.findViewById(ViewIds.total_member_count)).getText().toString());
            assertEquals(2, side.getChildCount());
            // one who joins while the channel is open shows at the next refresh
            new AppUser.Other("late-carol").call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
            AppUser.waitFor(() -> side.getChildCount() == 3);
            assertEquals("3", ((TextView) main.findViewById(ViewIds.total_member_count)).getText().toString());

            AppUser.touch(side.getChildAt(1));
            PersonalGuildActivity profile = AppUser.next(PersonalGuildActivity.class);
            AppUser.waitFor(() -> AppUser.withText(profile.getWindow().getDecorView(), "Bob") != null);
        } finally {
            server.stop();
        }
    }

    /** Job 29: with more members than a page, the sidebar scrolled to its end while the server fails the next page ends with the error row; the row, touched, lists that page. */
    @Test
    public void theMemberSidebarsFailedNextPageEndsWithTheErrorRow() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            for (int i = 0; i < 21; i++) {
                new AppUser.Other("open-29-" + i).call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            }
            MainActivity main = reopen();
            RecyclerView side = main.findViewById(ViewIds.member_list);
            AppUser.waitFor(() -> side.getChildCount() > 0);
            server.down.add("room_mgr/get_channel_member_list");
            View tip = AppUser.errorRowAtEnd(side);
            server.down.remove("room_mgr/get_channel_member_list");
            AppUser.touch(tip);
            AppUser.waitFor(() -> side.getAdapter().getItemCount() == 22);
        } finally {
            server.stop();
        }
    }

    /** Job 27: "@" in the input opens the member picker, whose search finds Bob, is cleared and cancelled; tapping Bob puts "@Bob " in the input and the sent message mentions him. */
    @Test
    public void anAtOpensThePickerAndTheSentMessageMentionsTheMember() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ChannelInfo lobby = signInWithLobby();
            AppUser.Other bob = new AppUser.Other("at-bob");
            bob.call("profile_mgr/set_user_info", "nick", "Bob");
            bob.call("room_member_mgr/add_guild_member", "guild_id", lobby.guildId);
            MainActivity main = reopen();
            TextView input = main.findViewById(ViewIds.input_field);
            ((android.widget.EditText) input).append("@");
            AtMemberSelectActivity picker = AppUser.next(AtMemberSelectActivity.class);
            RecyclerView list = picker.findViewById(ViewIds.memberList);
            AppUser.waitFor(() -> AppUser.withText(list, "Bob") != null);
            // the list's search row opens the search: Bob is found, the clear button empties the field, 取消 closes it
            AppUser.touch(list.getChildAt(0).findViewById(ViewIds.searchEdit));
            AtSearchActivity search = AppUser.next(AtSearchActivity.class);
            android.widget.EditText field = search.findViewById(ViewIds.searchEdit);
            field.setText("Bob");
            AppUser.waitFor(search.findViewById(ViewIds.recyclerView), "Bob");
            AppUser.touch(search.findViewById(ViewIds.deleteBtn));
            assertEquals("", field.getText().toString());
            AppUser.tap(search.getWindow().getDecorView(), search.getString(R.string.cancel));
            assertTrue(search.isFinishing());
            AppUser.returnResult(search, picker);
            AppUser.touch(list.findContainingItemView(AppUser.withText(list, "Bob")));
            AppUser.idle();
            assertEquals("@Bob ", input.getText().toString());
            ((android.widget.EditText) input).append("hi");
            AppUser.touch(main.findViewById(ViewIds.send_btn));
            AppUser.waitFor(() -> AppUser.withText(main.findViewById(ViewIds.msg_list), "@Bob hi") != null);
            assertEquals(Collections.singletonList("<@" + bob.id + ">hi"), history(lobby));
        } finally {
            server.stop();
        }
    }
}

/*
 * Builds the friends tab UI with Jetpack Compose: a box holding a refresh state, a column with a
 * lazy list, a section that depends on the friends state, a search-and-sync header row, a
 * friend-requests section and a two-part styled name. FriendsTabScreenContent registers a resume
 * observer. For a loaded bf0.k_2.b_2 state it fills the list with header, request and friend
 * items, then hands that same state to FriendsTabStateContent, which picks an empty view or a
 * FriendRequestsSection. Each function that takes a changed int packs per-parameter flags into
 * three-bit groups, uses them to decide whether to skip its body, and ends by registering a lambda
 * that calls itself again with the same arguments.
 */
package com.lanlevan.lanlevan.social.views.screens;

import androidx.compose.ui.node.c_2$a_2$a;
import androidx.compose.ui.node.c_2$a_2$d;
import androidx.compose.ui.node.c_2$a_2$f;
import androidx.compose.ui.node.e_2$a;

import com.eldatra.data.social.api.enums.FriendsConnectionStatus;
import com.eldatra.data.social.api.models.Relationship;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import t1.j_2$a_2$a;

public final class FriendsTabScreenKt {
    // Splits the name at the first space and styles the first and the remaining part differently.
    public static final i3.b_2 buildStyledName(String name, t1.j_2 composer) {
        // The whole body sits between this A(-1027190386) and the S() just before the return. The
        // builder collects the styled parts in order, first part then last part.
        composer.A(-1027190386);
        i3.b_2.a_2 builder = new i3.b_2.a_2();
        // Each part of the name has its own remembered slot. It is recomputed only when the change
        // flag for name is true or the slot still holds the empty marker t1.j_2.a_2.b. Otherwise
        // the cached string from C() is reused.
        composer.A(-492369756);
        boolean firstNameChanged = composer.T(name);
        Object firstNameSlot = composer.C();
        j_2$a_2$a emptySlot = t1.j_2.a_2.b;
        if (firstNameChanged || firstNameSlot == emptySlot) {
            // Splits on the first space only, with a limit of two, so "Ann Marie Lee" gives "Ann"
            // and "Marie Lee". The result is remembered and recomputed only when the name
            // changes.
            firstNameSlot = (String) cw0.u_2.o0(gz0.s_2.s0(name, new String[]{" "}, 2, 2), 0);
            composer.t(firstNameSlot);
        }
        composer.S();
        String firstName = (String) firstNameSlot;
        composer.A(-492369756);
        boolean lastNameChanged = composer.T(name);
        Object lastNameSlot = composer.C();
        if (lastNameChanged || lastNameSlot == emptySlot) {
            // This is the same two-way split, but index 1 takes the remainder. A name with several
            // spaces therefore keeps all of them, and every word after the first, in the last
            // part.
            lastNameSlot = (String) cw0.u_2.o0(gz0.s_2.s0(name, new String[]{" "}, 2, 2), 1);
            composer.t(lastNameSlot);
        }
        composer.S();
        String lastName = (String) lastNameSlot;
        composer.A(1467701250);
        // A null first part adds nothing. Otherwise it is styled with the weight and style from
        // the typography entry f.a() and the color nw.g_2.C. The 65522 argument goes to i3.x_2
        // unchanged.
        if (firstName != null) {
            t1.s3_2 typographyLocal = ak.r_2.d;
            n3.b0_2 fontWeight = ((ak.q_2) composer.U(typographyLocal)).f.a().a.c;
            n3.w_2 fontStyle = ((ak.q_2) composer.U(typographyLocal)).f.a().a.d;
            nw.d_2 theme = nw.d_2.a;
            Objects.requireNonNull(nw.d_2.b(composer).a);
            long color = nw.g_2.C;
            int styleIndex = builder.h(new i3.x_2(color, 0L, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 65522));
            // f is in a finally block, so the index returned by h always reaches it, even when d
            // throws.
            try {
                builder.d(firstName);
            } finally {
                builder.f(styleIndex);
            }
        }
        composer.S();
        // The last part uses the l.b() entry and the color nw.g_2.D, so it is styled apart from
        // the first. When lastName is null, nothing is appended, not even the separating space.
        if (lastName != null) {
            t1.s3_2 typographyLocal = ak.r_2.d;
            n3.b0_2 fontWeight = ((ak.q_2) composer.U(typographyLocal)).l.b().a.c;
            n3.w_2 fontStyle = ((ak.q_2) composer.U(typographyLocal)).l.b().a.d;
            nw.d_2 theme = nw.d_2.a;
            Objects.requireNonNull(nw.d_2.b(composer).a);
            long color = nw.g_2.D;
            int styleIndex = builder.h(new i3.x_2(color, 0L, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 65522));
            try {
                // The split drops the space between the parts, so it is added back here. For
                // example, "Ann Marie Lee" becomes "Ann" plus " Marie Lee", which gives back the
                // full name as one string.
                builder.d(" " + lastName);
            } finally {
                builder.f(styleIndex);
            }
        }
        i3.b_2 result = builder.i();
        composer.S();
        return result;
    }

    public static final void FriendsTabScreenContent(bf0.k_2 state, kotlin.jvm.functions.Function0<kotlin.Unit> onSearchClick,
            kotlin.jvm.functions.Function0<kotlin.Unit> onSyncClick, kotlin.jvm.functions.Function0<kotlin.Unit> onResume,
            ow0.q_2<? super String, ? super FriendsConnectionStatus, ? super String, kotlin.Unit> onClick,
            kotlin.jvm.functions.Function0<kotlin.Unit> onLoadNextPage, kotlin.jvm.functions.Function0<kotlin.Unit> onRefreshFriendsTab, kotlin.jvm.functions.Function0<kotlin.Unit> onReferAFriend,
            kotlin.jvm.functions.Function0<kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onViewAllFriendRequests,
            ow0.q_2<? super Relationship, ? super String, ? super je0.f_2, kotlin.Unit> onFriendRequestAction,
            t1.j_2 composer, int changed, int changed1, int defaults) {
        // flags starts from the caller's changed bits and gets one three-bit group per parameter.
        // Group k covers bits 3k to 3k+2: state is group 0, onSearchClick group 1, and so on up to
        // onViewAllFriendRequests in group 9.
        int flags = changed;
        // Only the callbacks without default handling are null-checked here. onSearchClick,
        // onSyncClick and onResume are not checked, because a set defaults bit replaces them with
        // the no-op singletons before use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadNextPage, "onLoadNextPage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefreshFriendsTab, "onRefreshFriendsTab");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReferAFriend, "onReferAFriend");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onViewAllFriendRequests, "onViewAllFriendRequests");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFriendRequestAction, "onFriendRequestAction");
        t1.j_2 restartComposer = composer.j(1704445842);
        // A set defaults bit writes 6 into the parameter's group. Otherwise, if the caller left
        // the group's upper bits clear (mask 0xe shifted into place), a result of 4 or 2 is
        // chosen. state is tested with T, and the callbacks are tested with E.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (restartComposer.T(state) ? 4 : 2) | changed;
        }
        int searchDefault = defaults & 2;
        if (searchDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.E(onSearchClick) ? 32 : 16;
        }
        int syncDefault = defaults & 4;
        if (syncDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= restartComposer.E(onSyncClick) ? 256 : 128;
        }
        int resumeDefault = defaults & 8;
        if (resumeDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= restartComposer.E(onResume) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            flags |= restartComposer.E(onClick) ? 16384 : 8192;
        }
        int loadNextBits;
        // This is the same rule for group 5, with the constants shifted by 15. For onLoadNextPage,
        // a default gives 196608 (6 << 15); otherwise the result is 131072 (4 << 15) or 65536 (2
        // << 15).
        if ((defaults & 0x20) != 0) {
            loadNextBits = 196608;
            flags |= loadNextBits;
        } else if ((changed & 0x70000) == 0) {
            loadNextBits = restartComposer.E(onLoadNextPage) ? 131072 : 65536;
            flags |= loadNextBits;
        }
        int refreshBits;
        if ((defaults & 0x40) != 0) {
            refreshBits = 1572864;
            flags |= refreshBits;
        } else if ((changed & 0x380000) == 0) {
            refreshBits = restartComposer.E(onRefreshFriendsTab) ? 1048576 : 524288;
            flags |= refreshBits;
        }
        int referBits;
        if ((defaults & 0x80) != 0) {
            referBits = 12582912;
            flags |= referBits;
        } else if ((0x1c00000 & changed) == 0) {
            referBits = restartComposer.E(onReferAFriend) ? 8388608 : 4194304;
            flags |= referBits;
        }
        int errorBits;
        if ((defaults & 0x100) != 0) {
            errorBits = 100663296;
            flags |= errorBits;
        } else if ((0xe000000 & changed) == 0) {
            errorBits = restartComposer.E(onError) ? 67108864 : 33554432;
            flags |= errorBits;
        }
        int viewAllBits;
        if ((defaults & 0x200) != 0) {
            viewAllBits = 805306368;
            flags |= viewAllBits;
        } else if ((0x70000000 & changed) == 0) {
            viewAllBits = restartComposer.E(onViewAllFriendRequests) ? 536870912 : 268435456;
            flags |= viewAllBits;
        }
        int dirty = flags;
        // onFriendRequestAction is the eleventh parameter, and ten groups already fill changed.
        // Its group therefore lives in bits 0 to 2 of changed1, with the same 6, 4 or 2 rule
        // driven by defaults bit 0x400.
        int dirty1 = (defaults & 0x400) != 0 ? changed1 | 6
                : (changed1 & 0xe) == 0 ? changed1 | (restartComposer.E(onFriendRequestAction) ? 4 : 2) : changed1;
        kotlin.jvm.functions.Function0 searchClick;
        kotlin.jvm.functions.Function0 syncClick;
        kotlin.jvm.functions.Function0 resumeAction;
        // The body is skipped only when four things hold. The low two bits of each of groups 0 to
        // 9 must read 2 (306783378 is 0x12492492, which has 2 in each group). Bit 30 must be
        // clear, dirty1 must likewise read 2 with bit 3 clear, and k() must be true. A defaulted
        // group holds 6 (binary 110), whose low bits are also 2, so defaults do not block the
        // skip.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && restartComposer.k()) {
            restartComposer.M();
            // On a skip, the raw parameters are kept only so that the restart lambda at the end
            // has values to pass on.
            searchClick = onSearchClick;
            syncClick = onSyncClick;
            resumeAction = onResume;
        } else {
            // Each defaulted callback becomes its shared singleton instance, so every defaulted
            // call sees the same object rather than a new lambda.
            if (searchDefault != 0) {
                searchClick = FriendsTabScreenKt$NoOpSearchClick.INSTANCE;
            } else {
                searchClick = onSearchClick;
            }
            if (syncDefault != 0) {
                syncClick = FriendsTabScreenKt$NoOpSyncClick.INSTANCE;
            } else {
                syncClick = onSyncClick;
            }
            if (resumeDefault != 0) {
                resumeAction = FriendsTabScreenKt$NoOpResume.INSTANCE;
            } else {
                resumeAction = onResume;
            }
            // Lifecycle observer that calls the resume action on ON_RESUME, remembered per action.
            restartComposer.A(1157296644);
            boolean resumeChanged = restartComposer.T(resumeAction);
            Object observer = restartComposer.C();
            // A new observer is built only when resumeChanged is true or the slot holds the empty
            // marker. Otherwise the instance already in the slot is handed to sq.e_2.a, so the
            // same resumeAction keeps the same observer.
            if (resumeChanged || observer == t1.j_2.a_2.b) {
                // resumeCallback pins the action chosen above, so the anonymous observer captures
                // one fixed value for its whole life.
                kotlin.jvm.functions.Function0 resumeCallback = resumeAction;
                observer = new androidx.lifecycle.Observer() {
                    @Override
                    public final void f(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
                        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                            resumeCallback.invoke();
                        }
                    }
                };
                restartComposer.t(observer);
            }
            restartComposer.S();
            sq.e_2.a(null, null, (androidx.lifecycle.Observer) observer, restartComposer, 512, 3);
            // d1.f0_2.a runs before the type check, on every pass that is not skipped, whatever
            // the state is.
            d1.c0_2 listState = d1.f0_2.a(0, 0, restartComposer, 3);
            // Only a bf0.k_2.b_2 state produces any layout. For any other state, the pass ends
            // after the observer and list-state calls above.
            if (state instanceof bf0.k_2.b_2) {
                bf0.k_2.b_2 loadedState = (bf0.k_2.b_2) state;
                boolean refreshing = loadedState.d.b;
                // dirty >> 15 moves every group down by five. shifted & 0x70 is therefore the
                // onRefreshFriendsTab group (group 6) placed in group 1, which is that callback's
                // position in the r1.l_2.a call.
                int shifted = dirty >> 15;
                r1.k_2 pullRefreshState = r1.l_2.a(refreshing, onRefreshFriendsTab, 0.0F, 0.0F, restartComposer,
                        shifted & 0x70, 12);
                // The box modifier is built from the refresh state and loadedState.d.a, passed
                // through SizeKt.f and then foundation e_2.d with the theme value i.f. The column
                // and the list below also pass i.f.
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
                androidx.compose.ui.e_2 refreshModifier = androidx.compose.foundation.layout.SizeKt.f(
                        r1.i_2.a(modifierCompanion, pullRefreshState, loadedState.d.a));
                nw.d_2 theme = nw.d_2.a;
                androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.e_2.d(refreshModifier,
                        nw.d_2.b(restartComposer).i.f);
                z2.c0_2 boxMeasurePolicy = ka.f_2.a(restartComposer, 733328855, androidx.compose.runtime.internal.ComposableLambdaImpl.a_3.f, false, restartComposer,
                        -1323940314);
                int boxKeyHash = restartComposer.P();
                t1.x_2 boxLocalMap = restartComposer.r();
                Objects.requireNonNull(androidx.compose.ui.node.ComposeUiNode.a_6);
                e_2$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                ow0.q_2<t1.u2_2<androidx.compose.ui.node.ComposeUiNode>, t1.j_2, Integer, kotlin.Unit> boxContent = z2.s_2.c(boxModifier);
                // Before any node is emitted, the object returned by l() must be a t1.d_2. If it
                // is not, dl0.q2_2.U() is called and the method ends by throwing.
                if (!(restartComposer.l() instanceof t1.d_2)) {
                    dl0.q2_2.U();
                    throw null;
                }
                restartComposer.I();
                // h() chooses between p with the ComposeUiNode constructor and s. The measure
                // policy, the resolved composition locals and the key hash are then handed to the
                // ComposeUiNode setters, in that order.
                if (restartComposer.h()) {
                    restartComposer.p(nodeFactory);
                } else {
                    restartComposer.s();
                }
                c_2$a_2$d setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                qm0.h2_2.b(restartComposer, boxMeasurePolicy, setMeasurePolicy);
                c_2$a_2$f setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                qm0.h2_2.b(restartComposer, boxLocalMap, setLocalMap);
                c_2$a_2$a hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key-hash setter runs only when h() is true or the value from C() differs
                // from boxKeyHash. A hash equal to the stored one is not passed again.
                if (restartComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(restartComposer.C(), boxKeyHash)) {
                    w0.c_2.a(boxKeyHash, restartComposer, boxKeyHash, hashSetter);
                }
                t1.u2_2 boxUpdater = new t1.u2_2<>(restartComposer);
                Integer integer = 0;
                ((b2.b_2) (Object) boxContent).w(boxUpdater, restartComposer, integer);
                restartComposer.A(2058660585);
                // The box gets two children in order: the column holding the list and the state
                // section, then the indicator, whose modifier comes from boxScope.c.
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.SizeKt.f(
                        androidx.compose.foundation.e_2.d(modifierCompanion, nw.d_2.b(restartComposer).i.f));
                restartComposer.A(-483455358);
                c1.e_2 arrangement = c1.e_2.a;
                z2.c0_2 columnMeasurePolicy = c1.o_2.a(c1.e_2.d, androidx.compose.runtime.internal.ComposableLambdaImpl.a_3.n, restartComposer);
                restartComposer.A(-1323940314);
                int columnKeyHash = restartComposer.P();
                t1.x_2 columnLocalMap = restartComposer.r();
                ow0.q_2<t1.u2_2<androidx.compose.ui.node.ComposeUiNode>, t1.j_2, Integer, kotlin.Unit> columnContent = z2.s_2.c(columnModifier);
                if (!(restartComposer.l() instanceof t1.d_2)) {
                    dl0.q2_2.U();
                    throw null;
                }
                restartComposer.I();
                if (restartComposer.h()) {
                    restartComposer.p(nodeFactory);
                } else {
                    restartComposer.s();
                }
                // n1.a_2.b receives the same measure-policy and local-map setters that the box
                // passed through two qm0.h2_2.b calls. A true result, or a C() different from
                // columnKeyHash, runs the key-hash setter.
                if (n1.a_2.b(restartComposer, columnMeasurePolicy, setMeasurePolicy, restartComposer, columnLocalMap,
                        setLocalMap) || !kotlin.jvm.internal.Intrinsics.areEqual(restartComposer.C(), columnKeyHash)) {
                    w0.c_2.a(columnKeyHash, restartComposer, columnKeyHash, hashSetter);
                }
                t1.u2_2 columnUpdater = new t1.u2_2<>(restartComposer);
                Integer integer1 = 0;
                ((b2.b_2) (Object) columnContent).w(columnUpdater, restartComposer, integer1);
                restartComposer.A(2058660585);
                androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.e_2.d(modifierCompanion,
                        nw.d_2.b(restartComposer).i.f);
                // The value 16 goes into all four ScrollKt arguments. That instance becomes the
                // contentPadding argument of the list.
                float padding = 16;
                androidx.compose.foundation.ScrollKt contentPadding = new androidx.compose.foundation.ScrollKt(padding, padding, padding, padding);
                // The list content is remembered against these keys.
                Object[] keys = new Object[7];
                // onRefreshFriendsTab, onReferAFriend, onError and resumeAction are not keys, and
                // the list lambda below does not read them.
                int index = 0;
                keys[0] = searchClick;
                keys[1] = state;
                keys[2] = syncClick;
                keys[3] = onViewAllFriendRequests;
                keys[4] = onClick;
                keys[5] = onFriendRequestAction;
                keys[6] = onLoadNextPage;
                restartComposer.A(-568225417);
                boolean changedKeys = false;
                // The results are combined with |= rather than ||, so T is called on all seven
                // keys on every pass. If any of them is flagged, a new list lambda is built and
                // stored.
                for (; index < 7; index++) {
                    changedKeys |= restartComposer.T(keys[index]);
                }
                Object listContent = restartComposer.C();
                if (changedKeys || listContent == t1.j_2.a_2.b) {
                    // searchAction and syncAction copy the resolved callbacks into locals that the
                    // local class captures.
                    kotlin.jvm.functions.Function0 searchAction = searchClick;
                    kotlin.jvm.functions.Function0 syncAction = syncClick;
                    // The local class captures state, dirty, the two resolved actions and the key
                    // callbacks. Its invoke requires a non-null d1.z_2 receiver and adds every
                    // list item to it.
                    final class FriendsListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                        @Override
                        public final Object invoke(Object receiver) {
                            d1.z_2 scope = (d1.z_2) receiver;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                            SearchHeaderItem headerItem = new SearchHeaderItem(searchAction, state, syncAction, dirty);
                            // The search header is always the first item. After it, in fixed
                            // order, come the request header and the request list, then the
                            // friends-state item, then either loading placeholders or the paged
                            // friends list.
                            d1.z_2.a(scope, null, null, new b2.b_2(1619458714, true, headerItem), 3, null);
                            // state is the same object that passed the bf0.k_2.b_2 test before
                            // this class was created, so each cast here applies to that loaded
                            // state.
                            bf0.h_2 requestsState = ((bf0.k_2.b_2) state).b;
                            // Request rows appear only for a bf0.h_2.b_2 requests state. The
                            // header and the list are separate items, and both read the same b
                            // field of state.
                            if (requestsState instanceof bf0.h_2.b_2) {
                                bf0.h_2.b_2 pendingRequests = (bf0.h_2.b_2) requestsState;
                                kotlin.jvm.functions.Function0<kotlin.Unit> viewAll = onViewAllFriendRequests;
                                FriendRequestsHeaderItem requestsHeader = new FriendRequestsHeaderItem(pendingRequests, viewAll);
                                d1.z_2.a(scope, null, null, new b2.b_2(-359206861, true, requestsHeader), 3, null);
                                bf0.h_2.b_2 requests = (bf0.h_2.b_2) ((bf0.k_2.b_2) state).b;
                                ow0.q_2<? super String, ? super FriendsConnectionStatus, ? super String, kotlin.Unit> onItemClick = onClick;
                                ow0.q_2<? super Relationship, ? super String, ? super je0.f_2, kotlin.Unit> onRequestAction = onFriendRequestAction;
                                FriendRequestsItem requestsItem = new FriendRequestsItem(requests, onItemClick, onRequestAction);
                                d1.z_2.a(scope, null, null, new b2.b_2(1860258405, true, requestsItem), 3, null);
                            }
                            bf0.e_2 friendsState = ((bf0.k_2.b_2) state).c;
                            FriendsStateItem friendsStateItem = new FriendsStateItem(friendsState);
                            // The friends-state item is added for every friends state, before the
                            // state-specific rows that follow.
                            d1.z_2.a(scope, null, null, new b2.b_2(-472732338, true, friendsStateItem), 3, null);
                            bf0.k_2.b_2 friendsTab = (bf0.k_2.b_2) state;
                            kotlin.jvm.functions.Function0<kotlin.Unit> loadNextPage = onLoadNextPage;
                            ow0.q_2<? super String, ? super FriendsConnectionStatus, ? super String, kotlin.Unit> itemClick = onClick;
                            bf0.e_2 friendsListState = friendsTab.c;
                            // A bf0.e_2.c_2 friends state adds ten placeholder entries. A
                            // bf0.e_2.e_3 state adds its list c through jv.g0_2.b together with
                            // loadNextPage. Any other state adds no rows here.
                            if (friendsListState instanceof bf0.e_2.c_2) {
                                // Placeholder rows while the friends list loads.
                                ArrayList placeholders = new ArrayList<>(10);
                                for (int i = 0; i < 10; i++) {
                                    // Only the count of ten is fixed. Each entry's value comes
                                    // from tw0.c_2.w.c(0, 10).
                                    placeholders.add(Integer.valueOf(tw0.c_2.w.c(0, 10)));
                                }
                                FriendsTabComposables singletons = FriendsTabComposables.INSTANCE;
                                jv.g0_2.c(scope, placeholders, FriendsTabComposables.loadingItemContent,
                                        FriendsTabComposables.loadingSeparatorContent);
                            } else if (friendsListState instanceof bf0.e_2.e_3) {
                                List friends = ((bf0.e_2.e_3) friendsListState).c;
                                FriendRowContent friendRow = new FriendRowContent(itemClick);
                                b2.b_2 friendRowContent = new b2.b_2(1382978467, true, friendRow);
                                FriendsTabComposables singletons = FriendsTabComposables.INSTANCE;
                                b2.b_2 pageLoading = FriendsTabComposables.pageLoadingContent;
                                // The footer gets the whole loaded tab state rather than just the
                                // list. The page-loading content is the shared
                                // FriendsTabComposables value.
                                FriendsListFooter footer = new FriendsListFooter(friendsTab);
                                jv.g0_2.b(scope, friends, loadNextPage, friendRowContent, (kotlin.jvm.functions.Function2) pageLoading,
                                        (kotlin.jvm.functions.Function2) new b2.b_2(1947826253, true, footer));
                            }
                            return kotlin.Unit.INSTANCE;
                        }

                        public FriendsListContent() {
                            super(1);
                        }
                    }
                    FriendsListContent listContentLambda = new FriendsListContent();
                    restartComposer.t(listContentLambda);
                    listContent = listContentLambda;
                }
                restartComposer.S();
                // 384 is 6 << 6, which marks group 2, the contentPadding argument. The lambda
                // passed in is the cached listContent from the slot, not a fresh instance.
                d1.a_2.a(listModifier, listState, contentPadding, false, null, null, null, false, (kotlin.jvm.functions.Function1) listContent,
                        restartComposer, 384, 248);
                // The flag word remaps groups to the callee's positions. dirty & 0x70 carries
                // searchClick's group 1. shifted & 0x380 brings onReferAFriend from group 7 to
                // group 2. shifted & 0x1c00 brings onError from group 8 to group 3, the
                // onViewAllRequests slot. Group 0, for loadedState, is left as 0.
                FriendsTabStateContent(loadedState, searchClick, onReferAFriend, onError, restartComposer,
                        dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                n1.j1_2.a(restartComposer);
                androidx.compose.ui.e_2 indicatorModifier = boxScope.c(androidx.compose.ui.e_2.a_2.b, androidx.compose.runtime.internal.ComposableLambdaImpl.a_3.c);
                // The indicator reads the same loadedState.d.b flag and the same refresh-state
                // object that were used with r1.l_2.a above.
                r1.f_2.a(loadedState.d.b, pullRefreshState, indicatorModifier, 0L, 0L, false, restartComposer, 64, 56);
                n1.j1_2.a(restartComposer);
            }
        }
        t1.s2_2 scope = restartComposer.n();
        if (scope != null) {
            // The restart lambda captures the resolved callbacks. Because defaults goes along
            // unchanged, a defaulted callback is swapped for its singleton again on the next call.
            kotlin.jvm.functions.Function0 restartSearchClick = searchClick;
            kotlin.jvm.functions.Function0 restartSyncClick = syncClick;
            kotlin.jvm.functions.Function0 restartResume = resumeAction;
            // Re-runs this composable when its restart scope is invalidated.
            final class FriendsTabScreenContentRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object y(Object nextComposer, Object ignoredChanged) {
                    t1.j_2 composerArg = (t1.j_2) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    // Passes changed with bit 0 set and changed1 as it was, each through
                    // gt0.f1_2.k, together with the same defaults. The dirty values computed above
                    // are not passed.
                    FriendsTabScreenKt.FriendsTabScreenContent(state, restartSearchClick, restartSyncClick, restartResume,
                            onClick, onLoadNextPage, onRefreshFriendsTab, onReferAFriend, onError,
                            onViewAllFriendRequests, onFriendRequestAction, composerArg, gt0.f1_2.k(changed | 1),
                            gt0.f1_2.k(changed1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public FriendsTabScreenContentRestart() {
                    super(2);
                }
            }
            scope.a(new FriendsTabScreenContentRestart());
        }
    }

    /**
     * Called from FriendsTabScreenContent with its searchClick, onReferAFriend and onError as the
     * three callbacks, in that order, after the list in the same column. It has no defaults
     * parameter.
     */
    public static final void FriendsTabStateContent(bf0.k_2.b_2 state, kotlin.jvm.functions.Function0<kotlin.Unit> onEmptyStateAction,
            kotlin.jvm.functions.Function0<kotlin.Unit> onEmptyStateSecondary, kotlin.jvm.functions.Function0<kotlin.Unit> onViewAllRequests, t1.j_2 composer,
            int changed) {
        // Four parameters map to groups 0 to 3. Each group the caller left clear gets 4 or 2:
        // state is tested with T, and the three callbacks with E.
        t1.j_2 restartComposer = composer.j(-1836542513);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.E(onEmptyStateAction) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.E(onEmptyStateSecondary) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.E(onViewAllRequests) ? 2048 : 1024;
        }
        // 0x16db keeps the low two bits of groups 0 to 3 plus bit 12. The body is skipped only
        // when each group reads 2 (1170 is 0x492), bit 12 is clear and k() is true.
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            restartComposer.M();
        } else {
            t1.n1_2 composerInfo = t1.p_2.a;
            // Only the friends state chooses the content. a_2 shows the empty view with the
            // no-friends drawable and string. b_2 shows a FriendRequestsSection for wq.a_2.f, and
            // d_2 shows one for wq.a_2.g. Any other state shows nothing. Every branch, the empty
            // one included, has its own key number between A and S.
            bf0.e_2 friendsState = state.c;
            if (friendsState instanceof bf0.e_2.a_2) {
                restartComposer.A(-96336951);
                // dirty << 6 moves onEmptyStateAction from group 1 to group 3 and
                // onEmptyStateSecondary from group 2 to group 4, their positions in the ff0.r0_2.a
                // call. 0x1b0 puts 6 into groups 1 and 2, which hold the two resource ids.
                int shifted = dirty << 6;
                ff0.r0_2.a(null, com.lanlevan.lanlevan.hop.R.drawable.ic_social_no_friends_empty_state,
                        com.lanlevan.lanlevan.hop.R.string.social_friends_make_fetch_fun, onEmptyStateAction,
                        onEmptyStateSecondary, restartComposer, shifted & 0x1c00 | 0x1b0 | shifted & 0xe000, 1);
                restartComposer.S();
            } else if (friendsState instanceof bf0.e_2.b_2) {
                restartComposer.A(-96336618);
                wq.a_2.a_3 requestsCompanion = wq.a_2.e;
                wq.a_2.a_3 requestsCompanion2 = wq.a_2.e;
                // dirty >> 6 & 0x70 moves onViewAllRequests from group 3 to group 1, the onClick
                // slot of FriendRequestsSection. The requests group is passed as 0.
                FriendRequestsSection(wq.a_2.f, onViewAllRequests, restartComposer, dirty >> 6 & 0x70 | 0);
                restartComposer.S();
            } else if (friendsState instanceof bf0.e_2.d_2) {
                restartComposer.A(-96336433);
                wq.a_2.a_3 requestsCompanion = wq.a_2.e;
                wq.a_2.a_3 requestsCompanion2 = wq.a_2.e;
                FriendRequestsSection(wq.a_2.g, onViewAllRequests, restartComposer, dirty >> 6 & 0x70 | 0);
                restartComposer.S();
            } else {
                restartComposer.A(-96336273);
                restartComposer.S();
            }
        }
        t1.s2_2 scope = restartComposer.n();
        if (scope != null) {
            // Calls FriendsTabStateContent again with the same four values and with changed, bit 0
            // set, through gt0.f1_2.k.
            final class FriendsTabStateContentRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object y(Object nextComposer, Object ignoredChanged) {
                    t1.j_2 composerArg = (t1.j_2) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    FriendsTabScreenKt.FriendsTabStateContent(state, onEmptyStateAction, onEmptyStateSecondary,
                            onViewAllRequests, composerArg, gt0.f1_2.k(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public FriendsTabStateContentRestart() {
                    super(2);
                }
            }
            scope.a(new FriendsTabStateContentRestart());
        }
    }

    /**
     * Passes requests and onClick to uv.a_2.a, together with a modifier built by SizeKt.f and
     * PaddingKt.i with 16, and the theme's i.f color value.
     */
    public static final void FriendRequestsSection(wq.a_2 requests, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, t1.j_2 composer,
            int changed) {
        t1.j_2 restartComposer = composer.j(353794932);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(requests) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.E(onClick) ? 32 : 16;
        }
        // 0x5b keeps the low two bits of groups 0 and 1 plus bit 6. 18 means both groups read 2,
        // which is the only case where the body can be skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.PaddingKt.i(
                    androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.e_2.a_2.b), 16, 0.0F, 2);
            nw.d_2 theme = nw.d_2.a;
            long backgroundColor = nw.d_2.b(restartComposer).i.f;
            wq.a_2.a_3 requestsCompanion = wq.a_2.e;
            // The flag word keeps requests' group 0 and puts 6 into the modifier's group 1 (0x30).
            // It moves onClick from group 1 to group 3 (dirty << 6 & 0x1c00), matching its
            // position in this call.
            uv.a_2.a(requests, modifier, backgroundColor, onClick, null, restartComposer,
                    dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 16);
        }
        t1.s2_2 scope = restartComposer.n();
        if (scope != null) {
            // Calls FriendRequestsSection again with the same requests and onClick, and with
            // changed bit 0 set.
            final class FriendRequestsSectionRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object y(Object nextComposer, Object ignoredChanged) {
                    t1.j_2 composerArg = (t1.j_2) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    FriendsTabScreenKt.FriendRequestsSection(requests, onClick, composerArg, gt0.f1_2.k(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public FriendRequestsSectionRestart() {
                    super(2);
                }
            }
            scope.a(new FriendRequestsSectionRestart());
        }
    }

    public static final void SearchAndSyncHeader(androidx.compose.ui.e_2 modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onSearchClick,
            bf0.g0_2 syncContactState, kotlin.jvm.functions.Function0<kotlin.Unit> onSyncClick, t1.j_2 composer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncContactState, "syncContactState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSyncClick, "onSyncClick");
        t1.j_2 restartComposer = composer.j(1180761436);
        // modifier is group 0 and defaults bit 1. When it is defaulted, the caller's value is held
        // until the body replaces it with the companion modifier e_2.a_2.b.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 headerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            headerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            headerModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            headerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.E(onSearchClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // syncContactState is tested with T, as modifier is, while the two callbacks are
            // tested with E.
            dirty |= restartComposer.T(syncContactState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.E(onSyncClick) ? 2048 : 1024;
        }
        // This is the same skip test as in FriendsTabStateContent: each of groups 0 to 3 must read
        // 2 in its low bits, bit 12 must be clear and k() must be true.
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (modifierDefault != 0) {
                headerModifier = androidx.compose.ui.e_2.a_2.b;
            }
            // The sync button is dimmed unless contacts can be synced.
            float targetAlpha;
            // bf0.g0_2.b_2.a gives a target alpha of 1.0, and bf0.g0_2.a_2.a gives 0.2. Any other
            // value throws bw0.l_2, so every sync state needs a branch here.
            if (kotlin.jvm.internal.Intrinsics.areEqual(syncContactState, bf0.g0_2.b_2.a)) {
                targetAlpha = 1.0F;
            } else {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(syncContactState, bf0.g0_2.a_2.a)) {
                    throw new bw0.l_2();
                }
                targetAlpha = 0.2F;
            }
            // The target goes to x0.b_2.b under the label "connectToSyncButtonAlpha". The float
            // read from alphaState is later passed to foundation e_2.b for the sync button.
            t1.r3_2 alphaState = x0.b_2.b(targetAlpha, null, "connectToSyncButtonAlpha", null, restartComposer, 3072, 22);
            // The row height comes from the social_search_sync_header_height dimension. The
            // spacing value 8 is used both for the row arrangement and as the sync button's
            // PaddingKt.g argument.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.SizeKt.i(headerModifier,
                    h.i_2.f(com.lanlevan.lanlevan.hop.R.dimen.social_search_sync_header_height, restartComposer));
            c1.e_2 arrangement = c1.e_2.a;
            float spacing = 8;
            c1.e_2.f_2 horizontalArrangement = arrangement.g(spacing);
            restartComposer.A(693286680);
            z2.c0_2 rowMeasurePolicy = c1.a2_2.a(horizontalArrangement, androidx.compose.runtime.internal.ComposableLambdaImpl.a_3.k, restartComposer);
            restartComposer.A(-1323940314);
            int compositeKeyHash = restartComposer.P();
            t1.x_2 localMap = restartComposer.r();
            Objects.requireNonNull(androidx.compose.ui.node.ComposeUiNode.a_6);
            e_2$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            ow0.q_2<t1.u2_2<androidx.compose.ui.node.ComposeUiNode>, t1.j_2, Integer, kotlin.Unit> materialized = z2.s_2.c(rowModifier);
            if (!(restartComposer.l() instanceof t1.d_2)) {
                dl0.q2_2.U();
                throw null;
            }
            restartComposer.I();
            if (restartComposer.h()) {
                restartComposer.p(nodeFactory);
            } else {
                restartComposer.s();
            }
            qm0.h2_2.b(restartComposer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            qm0.h2_2.b(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c_2$a_2$a hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(restartComposer.C(), compositeKeyHash)) {
                w0.c_2.a(compositeKeyHash, restartComposer, compositeKeyHash, hashSetter);
            }
            t1.u2_2 updater = new t1.u2_2<>(restartComposer);
            Integer integer = 0;
            ((b2.b_2) (Object) materialized).w(updater, restartComposer, integer);
            restartComposer.A(2058660585);
            c1.c2_2 rowScope = c1.c2_2.a;
            String searchHint = ek.a_2.e(com.lanlevan.lanlevan.hop.R.string.social_find_friends, restartComposer, 6);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
            // The search bar and the sync button each pass 1.0F through c1.b2_2.c. dirty << 9 &
            // 0xe000 moves onSearchClick from group 1 to group 4, its position in the uz.q_2.a
            // call.
            uz.q_2.a(searchHint, n1.g0_2.a(c1.b2_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), "search_bar_id", false),
                    null, null, onSearchClick, restartComposer, dirty << 9 & 0xe000, 12);
            androidx.compose.ui.e_2 syncButtonWeight = c1.b2_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            nw.d_2 theme = nw.d_2.a;
            // The sync button modifier is built innermost first. It starts with the weighted
            // modifier, then androidx.activity.u_2.q with the theme's c(...).h value, then
            // foundation g_2.c with onSyncClick. Next comes foundation e_2.b with the theme's j.b
            // value and the alpha, then PaddingKt.g with 8, and finally n1.g0_2.a with
            // "sync_contacts_button_id".
            androidx.compose.ui.e_2 syncButtonModifier = n1.g0_2.a(androidx.compose.foundation.layout.PaddingKt.g(
                    androidx.compose.foundation.e_2.b(androidx.compose.foundation.g_2.c(androidx.activity.u_2.q(syncButtonWeight,
                            nw.d_2.c(restartComposer).h), true, null, onSyncClick, 6), nw.d_2.b(restartComposer).j.b, null,
                            ((Number) alphaState.getValue()).floatValue(), 2), spacing), "sync_contacts_button_id", false);
            FriendsTabComposables singletons = FriendsTabComposables.INSTANCE;
            // w0.v_2.a receives syncContactState, the "connectToSyncButtonCrossfade" label and
            // FriendsTabComposables.syncButtonContent. dirty >> 6 & 0xe moves syncContactState
            // from group 2 to group 0. 0x6c00 puts 6 into groups 3 and 4, the label and content
            // arguments.
            w0.v_2.a(syncContactState, syncButtonModifier, null, "connectToSyncButtonCrossfade",
                    FriendsTabComposables.syncButtonContent, restartComposer, dirty >> 6 & 0xe | 0x6c00, 4);
            n1.j1_2.a(restartComposer);
        }
        t1.s2_2 scope = restartComposer.n();
        if (scope != null) {
            // restartModifier takes headerModifier as it stands after the body. A defaulted
            // modifier is therefore already the companion value, and defaults still goes along to
            // the next call.
            androidx.compose.ui.e_2 restartModifier = headerModifier;
            final class SearchAndSyncHeaderRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object y(Object nextComposer, Object ignoredChanged) {
                    t1.j_2 composerArg = (t1.j_2) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    FriendsTabScreenKt.SearchAndSyncHeader(restartModifier, onSearchClick, syncContactState, onSyncClick,
                            composerArg, gt0.f1_2.k(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public SearchAndSyncHeaderRestart() {
                    super(2);
                }
            }
            scope.a(new SearchAndSyncHeaderRestart());
        }
    }
}

/*
 * Keeps one shared instance that fetches round-based schedule data and goods through
 * ammsNetApi.getDdq and hands the results to a single OnDataListener. start stores the context
 * weakly and requests with an empty time. processEntity then keeps the response and cuts a window
 * of up to three rounds around the current one. If the next round has already begun it requests
 * again with that round's time; otherwise it reports the next time, the window and the goods.
 * requestGoods loads the goods of one chosen round. Four flags are combined by isReady, which
 * gates hasNextRound, and no request can run until start has supplied a context.
 */
package com.ixvavel.app.ui.newHomePage;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.DDQListEntity;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ammsDDQUtil {

    /**
     * Defaults to false, so isReady and hasNextRound stay false until the caller marks the data as
     * ready with setDataReady.
     */
    public boolean dataReady = false;
    public boolean enabled = true;
    public boolean active = false; //标签是否可见（切换到标签了）
    public boolean visible = false; //一整个页面（比如整个模块）是否可见

    /**
     * Last response passed to processEntity, read by getRounds and hasNextRound; null before the
     * first successful load.
     */
    public ammsDDQEntity currentEntity;

    /**
     * Held weakly so the shared instance does not keep the context alive; once the referent is
     * collected, requestData fails at once with onError.
     */
    public WeakReference<Context> context;

    /**
     * Receives the results of start, requestGoods and processEntity; every call site checks it for
     * null, so having no listener just drops results.
     */
    public OnDataListener dataListener;


    /**
     * onGoods gets null when requestGoods fails, so implementations must accept a null list.
     */
    public interface OnDataListener {

        void onList(DDQListEntity entity);

        void onNextTime(String nexTime);

        void onGoods(List<ammsDDQEntity.GoodsListBean> list);

        void onError();
    }


    public static ammsDDQUtil getInstance() {
        return SingleTonHolder.getInstance();
    }

    /**
     * The static field is initialised when this holder class is first used, so the instance is
     * created on the first getInstance call.
     */
    public static class SingleTonHolder {

        public static ammsDDQUtil instance = new ammsDDQUtil();

        public static ammsDDQUtil getInstance() {
            return instance;
        }
    }

    /**
     * Requests data for the given round time (start passes an empty string) and reports to
     * ddqListener. onError follows a missing context, an HTTP error, a null entity or an empty
     * rounds list; otherwise onSuccess is called.
     */
    public final void requestData(String ddqTime, OnDDQDataListener ddqListener) {
        Context con = context != null ? context.get() : null;
        if (con == null) {
            if (ddqListener != null) {
                ddqListener.onError();
            }
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getDdq(ddqTime)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDDQEntity>(con) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        if (ddqListener != null) {
                            ddqListener.onError();
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsDDQEntity ddqEntity) {
                        super.onEntityReceived(ddqEntity);


                        if (ddqEntity == null) {
                            if (ddqListener != null) {
                                ddqListener.onError();
                            }
                            return;
                        }

                        List<ammsDDQEntity.RoundsListBean> roundsT = ddqEntity.getRoundsList();
                        // A response without rounds counts as a failure, so processEntity always
                        // receives at least one round.
                        if (roundsT == null || roundsT.size() == 0) {
                            if (ddqListener != null) {
                                ddqListener.onError();
                            }
                            return;
                        }

                        if (ddqListener != null) {
                            ddqListener.onSuccess(ddqEntity);
                        }
                    }
                });
    }


    public interface OnDDQDataListener {

        void onSuccess(ammsDDQEntity entity);

        void onError();

    }


    /**
     * 是否已经准备好数据（也就是获取到了第一次数据）
     */
    public boolean isDataReady() {
        return dataReady;
    }

    /**
     * 开始请求数据
     */
    public void start(Context context) {
        // A null argument keeps the previously stored context, so a later start(null) still works
        // after one real start.
        if (context != null) {
            this.context = new WeakReference<>(context);
        }
        requestData("", new OnDDQDataListener() {
            @Override
            public void onSuccess(ammsDDQEntity entity) {
                processEntity(entity);
            }

            @Override
            public void onError() {
                if (dataListener != null) {
                    dataListener.onError();
                }
            }
        });
    }

    /**
     * 滑动到指定轮次，获取该轮次数据
     */
    public void requestGoods(String time) {
        // On success the goods list of that round is forwarded. Any failure is reported as
        // onGoods(null) rather than onError, so the goods view can clear itself.
        requestData(time, new OnDDQDataListener() {
            @Override
            public void onSuccess(ammsDDQEntity entity) {
                if (dataListener != null) {
                    dataListener.onGoods(entity.getGoodsList());
                }
            }

            @Override
            public void onError() {
                if (dataListener != null) {
                    dataListener.onGoods(null);
                }
            }
        });
    }


    /**
     * Returns the full rounds list of the last processed entity, not the three-round window; null
     * before any load.
     */
    public ArrayList<ammsDDQEntity.RoundsListBean> getRounds() {
        if (currentEntity != null) {
            return currentEntity.getRoundsList();
        }
        return null;
    }

    /**
     * 检查数据，构建列表
     */
    public final void processEntity(ammsDDQEntity ddqEntity) {
        // Stored first so getRounds and hasNextRound already see this response, even when a
        // re-request below replaces it.
        currentEntity = ddqEntity;

        String currentTime = ddqEntity.getDdqTime();
        List<ammsDDQEntity.RoundsListBean> roundsT = ddqEntity.getRoundsList();
        int roundsSize = roundsT.size();


        // Stays 0 when no round carries the entity's own time.
        int currentPosition = 0;

        for (int i = 0; i < roundsT.size(); i++) {
            if (TextUtils.equals(roundsT.get(i).getDdqTime(), currentTime)) {
                currentPosition = i;
                break;
            }
        }

        List<ammsDDQEntity.RoundsListBean> entities = new ArrayList<>();


        // Takes three rounds starting at the current one when at least three remain, otherwise the
        // last three, otherwise all of them. Example: with 8 rounds and the current one at 6,
        // 8-6=2 is less than 3, so rounds 5..7 are taken and the current round becomes tab index
        // 1.
        if (roundsSize - currentPosition >= 3) {
            ArrayList<ammsDDQEntity.RoundsListBean> temp = new ArrayList(roundsT.subList(currentPosition, currentPosition + 3));
            entities.addAll(temp);
        } else if (roundsSize >= 3) {
            ArrayList<ammsDDQEntity.RoundsListBean> temp = new ArrayList(roundsT.subList(roundsSize - 3, roundsSize));
            entities.addAll(temp);
        } else {
            entities.addAll(new ArrayList(roundsT.subList(0, roundsSize)));
        }

        // The current round's index inside the window, found again by time; 0 when it is not in
        // the window.
        int currentTabRoundPosition = 0;

        for (int i = 0; i < entities.size(); i++) {
            if (TextUtils.equals(entities.get(i).getDdqTime(), currentTime)) {
                currentTabRoundPosition = i;
                break;
            }
        }


        if (currentPosition + 1 < roundsT.size()) {
            String nextTime = roundsT.get(currentPosition + 1).getDdqTime();
            long nextT = ammsDateUtils.getTimeDiff(nextTime, "yyyy-MM-dd HH:mm:ss");
            // The re-request feeds processEntity again, so loading moves forward round by round
            // until a round whose successor has not begun, or the last round, is reached.
            if (nextT < 0) {

                //下一轮已开始，按下一轮时间重新请求
                requestData(nextTime, new OnDDQDataListener() {
                    @Override
                    public void onSuccess(ammsDDQEntity entity) {
                        processEntity(entity);
                    }

                    @Override
                    public void onError() {
                        if (dataListener != null) {
                            dataListener.onError();
                        }
                    }
                });
            } else {
                // Callback order: next time, then the round window with the current tab index,
                // then the goods of this response.
                if (dataListener != null) {
                    dataListener.onNextTime(nextTime);
                    dataListener.onList(new DDQListEntity(currentTabRoundPosition, currentTime, entities));
                    dataListener.onGoods(ddqEntity.getGoodsList());
                }
            }

        } else {
            //已是最后一轮，下一轮时间取明天零点
            Calendar todayC = Calendar.getInstance();
            // Calendar months are 0-based, hence the +1; the numbers are joined without
            // zero-padding.
            String nextTime = todayC.get(Calendar.YEAR) + "-" + (todayC.get(Calendar.MONTH) + 1) + "-" + (todayC.get(Calendar.DAY_OF_MONTH) + 1) + " 00:00:00";
            if (dataListener != null) {
                dataListener.onNextTime(nextTime);
                dataListener.onList(new DDQListEntity(currentTabRoundPosition, currentTime, entities));
                dataListener.onGoods(ddqEntity.getGoodsList());

            }
        }
    }


    /**
     * 是否满足全部条件
     */
    public final boolean isReady() {

        // All four flags must be true; the order of the checks does not change the result.
        if (!visible) {
            return false;
        }

        if (!active) {
            return false;
        }

        if (!dataReady) {
            return false;
        }

        if (!enabled) {
            return false;
        }
        return true;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasNextRound() {
        // True only when ready, a response is loaded, a round follows the current one, and that
        // round's time difference is negative, which is the same test processEntity uses to
        // trigger a reload.
        if (!isReady()) {
            return false;
        }
        if (currentEntity == null) {
            return false;
        }

        String currentTime = currentEntity.getDdqTime();
        List<ammsDDQEntity.RoundsListBean> roundsT = currentEntity.getRoundsList();
        int roundSize = roundsT == null ? 0 : roundsT.size();
        if (roundSize == 0) {
            return false;
        }


        // Falls back to the first round when no time matches, as in processEntity.
        int currentPosition = 0;

        for (int i = 0; i < roundSize; i++) {
            if (TextUtils.equals(roundsT.get(i).getDdqTime(), currentTime)) {
                currentPosition = i;
                break;
            }
        }


        if (currentPosition + 1 >= roundSize) {
            return false;
        }

        String nextTime = roundsT.get(currentPosition + 1).getDdqTime();//得到下一轮的时间

        long nextT = ammsDateUtils.getTimeDiff(nextTime, "yyyy-MM-dd HH:mm:ss");
        if (nextT < 0) {
            return true;
        }
        return false;
    }

    public void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Despite the name, this listener receives every result, not only the first data.
     */
    public void setOnFirstDataListener(OnDataListener dataListener) {
        this.dataListener = dataListener;
    }


}

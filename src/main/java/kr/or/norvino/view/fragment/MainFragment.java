/*
 * Shows a pageable list of estimate records for a chosen date period and opens a record's photo
 * screen when a row is tapped. Button clicks reach an activity-scoped view model, whose events are
 * observed here to reset the period, the paging offset and the sort label before reloading. Each
 * loadData result is appended to one shared list that the adapter also holds, and then initList
 * redraws around it. The scroll listener requests the next page of limit rows at the list end, and
 * isLoading keeps a second request from starting while one is pending.
 */
package kr.or.norvino.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kr.or.norvino.R;
import kr.or.norvino.adapter.EstMstListAdapter;
import kr.or.norvino.common.Constant;
import kr.or.norvino.databinding.FragmentMainBinding;
import kr.or.norvino.listener.OnFragmentReplaceListener;
import kr.or.norvino.model.EstMstModel;
import kr.or.norvino.util.DateUtils;
import kr.or.norvino.util.SharedPrefsUtils;
import kr.or.norvino.view.activity.BaseActivity;
import kr.or.norvino.viewmodel.EstMstViewModel;

/**
 * The host activity must be both a BaseActivity and an OnFragmentReplaceListener, or onAttach
 * throws a ClassCastException.
 */
public class MainFragment extends BaseFragment {

    private BaseActivity baseActivity;
    private FragmentMainBinding mLayout;
    private EstMstViewModel viewModel;

    /**
     * This same list object is handed to the adapter, so clearing, sorting or appending here
     * changes what the adapter shows.
     */
    private List<EstMstModel> mArrEstMst = new ArrayList<>();

    /**
     * Both period bounds are held as text in DateUtils.LONG_DATE_FORMAT3 and are sent to getList
     * and parsed again by setDate.
     */
    private String sDate = "";
    private String eDate = "";
    private int startRow = 0;   // 조회 시작 열
    private int limit = 15;     // 조회 건수
    /**
     * The total row count reported by the last response, compared with the loaded size to decide
     * whether a further page exists.
     */
    private int nTotalCount = 0;
    /**
     * Set before a page request and cleared only in initList, so scroll events during a fetch
     * request nothing.
     */
    private boolean isLoading = true;
    private OnFragmentReplaceListener mListener;
    private EstMstListAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = (BaseActivity) context;
        mListener = (OnFragmentReplaceListener) context;

        Log.d("comm", "MainFragment onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back control lives in the activity's toolbar, so the activity layout must already be
        // set when this fragment is created.
        LinearLayout ll_toolbar_back = baseActivity.findViewById(R.id.ll_toolbar_back);
        ll_toolbar_back.setVisibility(View.GONE);

        // The stored token is passed to every getList call made by loadData.
        token = SharedPrefsUtils.getStringPreference(baseActivity, SharedPrefsUtils.KEY_TOKEN);

        Log.d("comm", "MainFragment onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.fragment_main, container, false);
        // Scoped to the activity, so the same view model instance is returned after this view is
        // destroyed and recreated.
        viewModel = new ViewModelProvider(baseActivity).get(EstMstViewModel.class);
        mLayout.setViewModel(viewModel);

        initView();
        observerViewModel();

        Log.d("comm", "MainFragment onCreateView()");

        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("comm", "MainFragment onViewCreated()");
    }

    // view
    private void initView() {
        mLayout.rvEstmst.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false));

        // The first load covers today only, with both bounds set to the current date.
        sDate = DateUtils.getCurrDate(DateUtils.LONG_DATE_FORMAT3);
        eDate = DateUtils.getCurrDate(DateUtils.LONG_DATE_FORMAT3);

        mLayout.btnMainSort.setOnClickListener(view -> viewModel.onSortBtnClick());
        mLayout.btnMainAll.setOnClickListener(view -> viewModel.onAllBtnClick());
        mLayout.btnMainSixMonth.setOnClickListener(view -> viewModel.onSixMonthBtnClick());
        mLayout.btnMainOneMonth.setOnClickListener(view -> viewModel.onOneMonthBtnClick());
        mLayout.btnMainToday.setOnClickListener(view -> viewModel.onTodayBtnClick());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view starts again from the first page, with a new adapter of its own.
        init();

        Log.d("comm", "MainFragment onDestroyView()");
    }

    private void observerViewModel() {
        // Captured once per view, so every period button measures back from the day this view was
        // built.
        String currDate = DateUtils.getCurrDate(DateUtils.LONG_DATE_FORMAT3);

        // The initial page is requested here, before any button event is observed.
        loadData();

        // 정렬 버튼
        viewModel.getEventSortDescBtn().observe(getViewLifecycleOwner(), aBoolean -> {
            if (mArrEstMst != null && mArrEstMst.size() > 0) {
                // The button label shows the next order to apply. A press sorts the loaded rows
                // that way and switches the label, so presses alternate descending and ascending.
                if(mLayout.btnMainSort.getText().toString().equals(baseActivity.getString(R.string.estmst_sort_desc))) {
                    // 내림차순
                    Collections.sort(mArrEstMst, (o1, o2) -> Integer.compare(Integer.parseInt(o2.getInDate()), Integer.parseInt(o1.getInDate())));
                    // The rows were reordered in place in the adapter's own list, so the whole
                    // list is redrawn.
                    mAdapter.notifyDataSetChanged();
                    mLayout.btnMainSort.setText(baseActivity.getString(R.string.estmst_sort_asc));
                }
                else {
                    // 오름차순
                    Collections.sort(mArrEstMst, (o1, o2) -> Integer.compare(Integer.parseInt(o1.getInDate()), Integer.parseInt(o2.getInDate())));
                    mAdapter.notifyDataSetChanged();
                    mLayout.btnMainSort.setText(baseActivity.getString(R.string.estmst_sort_desc));
                }
            }
        });

        // 전체 버튼
        viewModel.getEventAllBtn().observe(getViewLifecycleOwner(), aBoolean -> {
            sDate = "20200101";
            eDate = currDate;

            // Each period change resets the label, so the next sort press sorts descending.
            mLayout.btnMainSort.setText(baseActivity.getString(R.string.estmst_sort_desc));
            init();
            loadData();
        });

        // 6개월 버튼
        viewModel.getEventSixMonthBtn().observe(getViewLifecycleOwner(), aBoolean -> {
            sDate = DateUtils.getBeforeMonth(currDate, -6);
            eDate = currDate;

            mLayout.btnMainSort.setText(baseActivity.getString(R.string.estmst_sort_desc));
            init();
            loadData();
        });

        // 1개월 버튼
        viewModel.getEventOneMonthBtn().observe(getViewLifecycleOwner(), aBoolean -> {
            sDate = DateUtils.getBeforeMonth(currDate, -1);
            eDate = currDate;

            mLayout.btnMainSort.setText(baseActivity.getString(R.string.estmst_sort_desc));
            init();
            loadData();
        });

        // 오늘 버튼
        viewModel.getEventTodayBtn().observe(getViewLifecycleOwner(), aBoolean -> {
            sDate = currDate;
            eDate = currDate;

            mLayout.btnMainSort.setText(baseActivity.getString(R.string.estmst_sort_desc));
            init();
            loadData();
        });
    }

    // データ 가져오기
    private void loadData() {
        // Every call observes a fresh LiveData tied to the view lifecycle, and its result is
        // appended, not swapped in. Refreshes therefore rely on init clearing the list first.
        viewModel.getList(baseActivity, token, sDate, eDate, startRow, limit).observe(getViewLifecycleOwner(), estMstModel -> {
            nTotalCount = estMstModel.totalCount;
            mArrEstMst.addAll(estMstModel.data);

            initList(mArrEstMst);
        });
    }

    // 조회기간 셋팅
    private void setDate() {
        try {
            // The label stays unchanged if either bound fails to parse, because the exception is
            // only printed.
            Date from = DateUtils.dateFormat3.parse(sDate);
            Date to = DateUtils.dateFormat3.parse(eDate);

            if (from != null && to != null) mLayout.tvMainDate.setText(String.format(baseActivity.getString(R.string.estmst_date), DateUtils.dateFormat4.format(from), DateUtils.dateFormat4.format(to)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // 초기화
    private void init() {
        if(mArrEstMst.size() > 0) mArrEstMst.clear();
        // The shown adapter holds this same list: tell it, or the list crashes on its next layout
        // when the reload fails.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();

        // A null adapter makes initList build a new one and attach a new scroll listener in place
        // of the old one.
        mAdapter = null;
        startRow = 0;
    }

    // 数据リスト
    private void initList(List<EstMstModel> estMsts) {
        // 조회기간 셋팅
        setDate();

        // An empty result after init hides the list, shows the empty view and sets the title count
        // to 0.
        if (estMsts.size() > 0) {
            mLayout.tvMainTitle.setText(String.format(baseActivity.getString(R.string.estmst_title), nTotalCount));    // 검색 결과
            mLayout.rvEstmst.setVisibility(View.VISIBLE);
            mLayout.viewEmpty.setVisibility(View.GONE);

            // 추가 =========================================================================================================
            if (mAdapter != null) {
                // Only reached when a later page is appended to the list the adapter already
                // holds: its rows come in where the footer stood, and the footer may go.
                mAdapter.notifyDataSetChanged();
            }
            // 최초 1회 =========================================================================================================
            else {
                // A tap opens the save-photo screen with the car number and estimate ID of the row
                // at that position in the shared list, so it follows any sorting done since.
                mAdapter = new EstMstListAdapter(baseActivity, estMsts, position -> mListener.onFragmentReplace(Constant.TAG_SAVE_PHOTO, estMsts.get(position).getCarNo(), estMsts.get(position).getEstMstID()), true);
                mLayout.rvEstmst.setAdapter(mAdapter);

                setOnRecyclerViewScroll();
            }

            // With 40 rows in total and a limit of 15, pages end at 15, 30 and 40, so the footer
            // shows twice and is then hidden.
            if (nTotalCount == estMsts.size()) {  // 스크롤 증가가 안될 경우(조회 Count == 총 Count) 푸터 제거
                mAdapter.hideFooter();
            } else {
                mAdapter.showFooter();
            }
        }
        else {
            mLayout.tvMainTitle.setText(String.format(baseActivity.getString(R.string.estmst_title), 0));
            mLayout.rvEstmst.setVisibility(View.GONE);
            mLayout.viewEmpty.setVisibility(View.VISIBLE);
        }

        // Cleared on both the empty and non-empty paths, which allows the scroll listener to
        // request again.
        isLoading = false;
    }

    private void setOnRecyclerViewScroll() {
        // Reached only when a new adapter is built, which happens after init has set startRow to
        // 0, so the list starts at the top.
        mLayout.rvEstmst.scrollToPosition(startRow);
        // Removes the listener of an earlier adapter, so each reached end triggers at most one
        // request.
        mLayout.rvEstmst.clearOnScrollListeners();

        mLayout.rvEstmst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A list that cannot scroll up is treated as being at its top even when it also
                // cannot scroll down, so paging starts only after the user has scrolled away from
                // the top.
                if (!mLayout.rvEstmst.canScrollVertically(-1)) {
                    // top of list
                } else if (!mLayout.rvEstmst.canScrollVertically(1)) {
                    // end of list
                    if (startRow < nTotalCount) {   // 조회 시작 열이 총 Count보다 크면 다음 페이지가 없기 때문에 강제 이동 x.
                        if (!isLoading) {   // 페이징 이동 중에는 스크롤 이벤트 발생 경우를 배제
                            startRow += limit;
                            isLoading = true;
                            loadData();
                        }
                    }
                } else {
                    // middle of list
                }
            }
        });
    }

}

/*
 * Supplies a ViewPager with eight fixed pages, each inflated from its own layout when the pager
 * asks for that position. instantiateItem picks the layout by position and collects the page's
 * frame containers and image views into per-page list fields. It then sizes them from base numbers
 * multiplied by the static LOVEStampManufactuerActivity.disprate_love2, so one multiplier scales
 * the frames, the images and the gaps between frames. The first seven pages lay out four frames
 * with the same spacing pattern, and the last page lays out two. Each page view serves as its own
 * key object: isViewFromObject compares it by identity and destroyItem removes it from the pager.
 */
package jp.telnotro.lovesticker.android;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The pager calls getCount, then instantiateItem for positions it shows or keeps nearby, and
 * destroyItem for pages it drops. The list fields below are rebuilt on every instantiateItem for
 * their page and are not cleared by destroyItem, so they refer to the views of the latest instance
 * of each page.
 */
public class LOVESPagerAdapter extends PagerAdapter {
    /**
     * Page count returned by getCount. instantiateItem handles positions 0 to 6 in explicit
     * branches and sends every other position to the last-page branch, which with this count is
     * only position 7.
     */
    final static int NUM_VIEW = 8;
    /**
     * Taken once from the constructor's Context and reused for every page inflation.
     */
    final LayoutInflater mInflater;

    /**
     * Image views of pages 1 to 8, one list per page. Each list is replaced by a new one whenever
     * its page is instantiated, and each holds four entries except frameImage8, which holds two.
     */
    ArrayList<ImageView> frameImage1;
    ArrayList<ImageView> frameImage2;
    ArrayList<ImageView> frameImage3;
    ArrayList<ImageView> frameImage4;
    ArrayList<ImageView> frameImage5;
    ArrayList<ImageView> frameImage6;
    ArrayList<ImageView> frameImage7;
    ArrayList<ImageView> frameImage8;

    /**
     * Frame containers of pages 1 to 8, one list per page, filled alongside the matching
     * frameImage list. The entry order decides which margins each frame receives in
     * instantiateItem.
     */
    ArrayList<FrameLayout> pageframe1;
    ArrayList<FrameLayout> pageframe2;
    ArrayList<FrameLayout> pageframe3;
    ArrayList<FrameLayout> pageframe4;
    ArrayList<FrameLayout> pageframe5;
    ArrayList<FrameLayout> pageframe6;
    ArrayList<FrameLayout> pageframe7;
    ArrayList<FrameLayout> pageframe8;


    //////////////
    //pageframe Layout Rate
    private int[] frameout = {270, 170};

    //////////////
    //Image Layout Rate
    float resizeframeImageHeight = 140f;
    /**
     * Base image size before scaling, 230 wide by 140 high, a little smaller than the 270 by 170
     * frame size in frameout. With a multiplier of 2.0 an image becomes 460 by 280 inside a 540 by
     * 340 frame.
     */
    float resizeframeImageWidth = 230f;

    //////////////
    //アイコンのマージン

    //pageframeのMargin
    float resizepageframeMargin = 2f;
    /**
     * Base gaps before scaling. resizepageframeMargin is added as a right margin on even-indexed
     * frames and as a left margin on odd-indexed ones. resizepageframeMargincenter is added as the
     * top margin of the third and fourth frames on four-frame pages.
     */
    float resizepageframeMargincenter = 3f;

    //////////////

    public LOVESPagerAdapter(Context context) {
        // getSystemService returns Object, hence the cast. The context must be non-null, or this
        // call throws before the adapter exists.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Fixed at NUM_VIEW. Raising it without adding a branch to instantiateItem would send
        // every extra position to the page8 branch.
        return NUM_VIEW;
    }

    /**
     * Builds the page for one position in a fixed order: inflate without attaching, collect the
     * views, give each frame its scaled size, add the margins, size the images, then add the page
     * to the pager and return it as the page key. This is the older View-based overload, so the
     * container arrives as a plain View.
     */
    @Override
    public Object instantiateItem(View collection, int position) {
        // Assigned in every branch, including the final else, so it is always set before the
        // return.
        View v;

        // Verbose log of each requested position. Together with the log in destroyItem, it shows
        // which pages the pager creates and drops as the user swipes.
        Log.v("position(instant)", "" + position);

        // Throws ClassCastException if the container is not a ViewPager.
        ViewPager pager = (ViewPager) collection;


        /////////////////////
        //Page 1
        /////////////////////

        if (position == 0) {
            // Inflating with the pager as parent and attachToRoot false gives the root view
            // LayoutParams generated by the pager but leaves it unattached. The view is added
            // explicitly at the end of this branch, once it is fully configured.
            v = mInflater.inflate(R.layout.page1,
                    pager, false);

            ////////////////////

            frameImage1 = new ArrayList<ImageView>();
            // Looked up by id within this page's view only. Each id must exist in page1, or the
            // list holds null and the setLayoutParams call in the image loop throws.
            frameImage1.add((ImageView) v.findViewById(R.id.ImageA000));
            frameImage1.add((ImageView) v.findViewById(R.id.ImageA001));
            frameImage1.add((ImageView) v.findViewById(R.id.ImageA002));
            frameImage1.add((ImageView) v.findViewById(R.id.ImageA003));

            ////////////////////

            pageframe1 = new ArrayList<FrameLayout>();
            // Order matters for the margin steps below. Entries 0 and 2 get a right gap, 1 and 3
            // get a left gap, and 2 and 3 also get a top gap.
            pageframe1.add((FrameLayout) v.findViewById(R.id.Image1));
            pageframe1.add((FrameLayout) v.findViewById(R.id.Image2));
            pageframe1.add((FrameLayout) v.findViewById(R.id.Image3));
            pageframe1.add((FrameLayout) v.findViewById(R.id.Image4));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // The frameout sizes are scaled and truncated to whole pixels. With a multiplier of
            // 1.5, that is 270 x 1.5 = 405 wide and 170 x 1.5 = 255 high, and weight 0 keeps a
            // LinearLayout parent from stretching the frames. The loop is bounded by the list
            // size, so it covers however many frames were added.
            for (int j = 0; j < pageframe1.size(); j++) {
                // A new params object per frame, copied from the template, so later margin edits
                // touch only one frame. It also replaces whatever params inflation gave the frame,
                // so every margin starts at zero.
                pageframe1.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }

            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe1.get(0).getLayoutParams();
            // The cast to MarginLayoutParams holds only because the loop above just installed
            // LinearLayout.LayoutParams, which extends it. The added gap lands on the zero margin
            // of the fresh params; with a multiplier of 1.5 it is 2 x 1.5 = 3 pixels.
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            // Setting the params back after editing them makes the frame request a new layout with
            // the changed margin.
            pageframe1.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe1.get(1).getLayoutParams();
            // Mirror of frame 0, with the same scaled gap added on the left.
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe1.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe1.get(2).getLayoutParams();
            // Frame 2 repeats frame 0's right gap and additionally gets a top gap.
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            // The top gap uses the larger base of 3, and the int cast truncates. With a multiplier
            // of 1.5, 3 x 1.5 = 4.5 becomes 4 pixels, while the side gap stays 3.
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe1.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe1.get(3).getLayoutParams();
            // Frame 3 combines frame 1's left gap with frame 2's top gap.
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe1.get(3).setLayoutParams(pageframeparam3);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage1.size(); j++) {
                // Built inside the loop, so every image gets its own FrameLayout params. With a
                // multiplier of 1.5 each image is 230 x 1.5 = 345 by 140 x 1.5 = 210, centered by
                // Gravity.CENTER. These params only take effect as intended when the image's
                // direct parent is a FrameLayout.
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage1.get(j).setLayoutParams(paramsframeImage);
            }

            ////////////////////

            pager.addView(v);

        }

        /////////////////////
        //Page 2
        /////////////////////

        else if (position == 1) {
            // Same steps as position 0, using layout page2. The views go into frameImage2 and
            // pageframe2, replacing any lists from an earlier instance of this page.
            v = mInflater.inflate(R.layout.page2,
                    pager, false);

            ////////////////////

            frameImage2 = new ArrayList<ImageView>();
            // The ids continue the numbering from page 1, and each must exist in page2.
            frameImage2.add((ImageView) v.findViewById(R.id.ImageA004));
            frameImage2.add((ImageView) v.findViewById(R.id.ImageA005));
            frameImage2.add((ImageView) v.findViewById(R.id.ImageA006));
            frameImage2.add((ImageView) v.findViewById(R.id.ImageA007));

            ////////////////////

            pageframe2 = new ArrayList<FrameLayout>();
            pageframe2.add((FrameLayout) v.findViewById(R.id.Image5));
            pageframe2.add((FrameLayout) v.findViewById(R.id.Image6));
            pageframe2.add((FrameLayout) v.findViewById(R.id.Image7));
            pageframe2.add((FrameLayout) v.findViewById(R.id.Image8));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // With a multiplier of 1.0 the frames keep the base 270 by 170, and the added gaps are
            // exactly 2 and 3 pixels.
            for (int j = 0; j < pageframe2.size(); j++) {
                pageframe2.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }


            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe2.get(0).getLayoutParams();
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe2.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe2.get(1).getLayoutParams();
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe2.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe2.get(2).getLayoutParams();
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe2.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe2.get(3).getLayoutParams();
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe2.get(3).setLayoutParams(pageframeparam3);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage2.size(); j++) {
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage2.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        /////////////////////
        //Page 3
        /////////////////////

        else if (position == 2) {
            // Position 2, using layout page3. As on every four-frame page, the margin casts rely
            // on the LinearLayout params set by the loop just before them, so those two steps
            // cannot be swapped.
            v = mInflater.inflate(R.layout.page3,
                    pager, false);
            ////////////////////

            frameImage3 = new ArrayList<ImageView>();
            frameImage3.add((ImageView) v.findViewById(R.id.ImageA008));
            frameImage3.add((ImageView) v.findViewById(R.id.ImageA009));
            frameImage3.add((ImageView) v.findViewById(R.id.ImageA010));
            frameImage3.add((ImageView) v.findViewById(R.id.ImageA011));

            ////////////////////

            pageframe3 = new ArrayList<FrameLayout>();
            pageframe3.add((FrameLayout) v.findViewById(R.id.Image9));
            pageframe3.add((FrameLayout) v.findViewById(R.id.Image10));
            pageframe3.add((FrameLayout) v.findViewById(R.id.Image11));
            pageframe3.add((FrameLayout) v.findViewById(R.id.Image12));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // Truncation at a fractional multiplier of 0.75: 270 x 0.75 = 202.5 becomes 202 and
            // 170 x 0.75 = 127.5 becomes 127. Likewise the side gap 2 x 0.75 = 1.5 becomes 1 and
            // the top gap 3 x 0.75 = 2.25 becomes 2.
            for (int j = 0; j < pageframe3.size(); j++) {
                pageframe3.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }


            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe3.get(0).getLayoutParams();
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe3.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe3.get(1).getLayoutParams();
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe3.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe3.get(2).getLayoutParams();
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe3.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe3.get(3).getLayoutParams();
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe3.get(3).setLayoutParams(pageframeparam3);


            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage3.size(); j++) {
                // At a multiplier of 0.75 each image is 230 x 0.75 = 172.5, truncated to 172, by
                // 140 x 0.75 = 105.
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage3.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        /////////////////////
        //Page 4
        /////////////////////

        else if (position == 3) {
            // Position 3, using layout page4. Its image ids use a different prefix, but they are
            // handled exactly like those on the first three pages.
            v = mInflater.inflate(R.layout.page4,
                    pager, false);

            ////////////////////

            frameImage4 = new ArrayList<ImageView>();
            frameImage4.add((ImageView) v.findViewById(R.id.ImageM000));
            frameImage4.add((ImageView) v.findViewById(R.id.ImageM001));
            frameImage4.add((ImageView) v.findViewById(R.id.ImageM002));
            frameImage4.add((ImageView) v.findViewById(R.id.ImageM003));

            ////////////////////

            pageframe4 = new ArrayList<FrameLayout>();
            pageframe4.add((FrameLayout) v.findViewById(R.id.Image13));
            pageframe4.add((FrameLayout) v.findViewById(R.id.Image14));
            pageframe4.add((FrameLayout) v.findViewById(R.id.Image15));
            pageframe4.add((FrameLayout) v.findViewById(R.id.Image16));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // With a multiplier of zero, every frame and image would get a size of 0 and every
            // added margin would be 0, so the page would show nothing.
            for (int j = 0; j < pageframe4.size(); j++) {
                pageframe4.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }

            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe4.get(0).getLayoutParams();
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe4.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe4.get(1).getLayoutParams();
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe4.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe4.get(2).getLayoutParams();
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe4.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe4.get(3).getLayoutParams();
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe4.get(3).setLayoutParams(pageframeparam3);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage4.size(); j++) {
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage4.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        /////////////////////
        //Page 5
        /////////////////////

        else if (position == 4) {
            // Position 4, using layout page5. It fills frameImage5 and pageframe5 with the same
            // four-frame sizing and spacing.
            v = mInflater.inflate(R.layout.page5,
                    pager, false);

            ///////////////////

            frameImage5 = new ArrayList<ImageView>();
            frameImage5.add((ImageView) v.findViewById(R.id.ImageM004));
            frameImage5.add((ImageView) v.findViewById(R.id.ImageM005));
            frameImage5.add((ImageView) v.findViewById(R.id.ImageM006));
            frameImage5.add((ImageView) v.findViewById(R.id.ImageM007));

            ////////////////////

            pageframe5 = new ArrayList<FrameLayout>();
            pageframe5.add((FrameLayout) v.findViewById(R.id.Image17));
            pageframe5.add((FrameLayout) v.findViewById(R.id.Image18));
            pageframe5.add((FrameLayout) v.findViewById(R.id.Image19));
            pageframe5.add((FrameLayout) v.findViewById(R.id.Image20));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // The size template is rebuilt on every call, so the frames always use the
            // multiplier's value at the moment the page is instantiated.
            for (int j = 0; j < pageframe5.size(); j++) {
                pageframe5.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }

            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe5.get(0).getLayoutParams();
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe5.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe5.get(1).getLayoutParams();
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe5.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe5.get(2).getLayoutParams();
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe5.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe5.get(3).getLayoutParams();
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe5.get(3).setLayoutParams(pageframeparam3);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage5.size(); j++) {
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage5.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        /////////////////////
        //Page 6
        /////////////////////

        else if (position == 5) {
            // Position 5, using layout page6, with the same four-frame treatment.
            v = mInflater.inflate(R.layout.page6,
                    pager, false);

            /////////////////////

            frameImage6 = new ArrayList<ImageView>();
            frameImage6.add((ImageView) v.findViewById(R.id.ImageM008));
            frameImage6.add((ImageView) v.findViewById(R.id.ImageM009));
            frameImage6.add((ImageView) v.findViewById(R.id.ImageM010));
            frameImage6.add((ImageView) v.findViewById(R.id.ImageM011));

            ////////////////////

            pageframe6 = new ArrayList<FrameLayout>();
            pageframe6.add((FrameLayout) v.findViewById(R.id.Image21));
            pageframe6.add((FrameLayout) v.findViewById(R.id.Image22));
            pageframe6.add((FrameLayout) v.findViewById(R.id.Image23));
            pageframe6.add((FrameLayout) v.findViewById(R.id.Image24));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // Sizes are read from the static multiplier only here, when the page is built. A page
            // created after the multiplier changes gets different sizes from pages already on
            // screen, and existing pages are not resized.
            for (int j = 0; j < pageframe6.size(); j++) {
                pageframe6.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }

            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe6.get(0).getLayoutParams();
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe6.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe6.get(1).getLayoutParams();
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe6.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe6.get(2).getLayoutParams();
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe6.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe6.get(3).getLayoutParams();
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe6.get(3).setLayoutParams(pageframeparam3);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage6.size(); j++) {
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage6.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        /////////////////////
        //Page 7
        /////////////////////

        else if (position == 6) {
            // Position 6, using layout page7. The fourth image id uses a different prefix from the
            // first three, but it is still sized as the fourth entry.
            v = mInflater.inflate(R.layout.page7,
                    pager, false);

            ///////////////////

            frameImage7 = new ArrayList<ImageView>();
            frameImage7.add((ImageView) v.findViewById(R.id.ImageM012));
            frameImage7.add((ImageView) v.findViewById(R.id.ImageM013));
            frameImage7.add((ImageView) v.findViewById(R.id.ImageM014));
            frameImage7.add((ImageView) v.findViewById(R.id.ImageX000));

            ////////////////////

            pageframe7 = new ArrayList<FrameLayout>();
            pageframe7.add((FrameLayout) v.findViewById(R.id.Image25));
            pageframe7.add((FrameLayout) v.findViewById(R.id.Image26));
            pageframe7.add((FrameLayout) v.findViewById(R.id.Image27));
            pageframe7.add((FrameLayout) v.findViewById(R.id.Image28));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // Four frames again, so indices 0 to 3 in the margin steps below all exist.
            for (int j = 0; j < pageframe7.size(); j++) {
                pageframe7.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }

            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe7.get(0).getLayoutParams();
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe7.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe7.get(1).getLayoutParams();
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe7.get(1).setLayoutParams(pageframeparam1);

            //pageframe 2
            ViewGroup.MarginLayoutParams pageframeparam2 = (ViewGroup.MarginLayoutParams) pageframe7.get(2).getLayoutParams();
            pageframeparam2.rightMargin = pageframeparam2.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam2.topMargin = pageframeparam2.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe7.get(2).setLayoutParams(pageframeparam2);

            //pageframe 3
            ViewGroup.MarginLayoutParams pageframeparam3 = (ViewGroup.MarginLayoutParams) pageframe7.get(3).getLayoutParams();
            pageframeparam3.leftMargin = pageframeparam3.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam3.topMargin = pageframeparam3.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe7.get(3).setLayoutParams(pageframeparam3);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage7.size(); j++) {
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage7.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        //////////////////////
        //Page 8
        /////////////////////

        else {
            // Reached for position 7, the last page, and for any position not matched above. It
            // inflates page8, which supplies two images and two frames instead of four.
            v = mInflater.inflate(R.layout.page8,
                    pager, false);

            ////////////////////

            frameImage8 = new ArrayList<ImageView>();
            // Only two images, so the image loop below runs twice.
            frameImage8.add((ImageView) v.findViewById(R.id.ImageX001));
            frameImage8.add((ImageView) v.findViewById(R.id.ImageX002));

            ////////////////////

            pageframe8 = new ArrayList<FrameLayout>();
            // Only two frames, so this branch sets margins on indices 0 and 1 alone.
            pageframe8.add((FrameLayout) v.findViewById(R.id.Image29));
            pageframe8.add((FrameLayout) v.findViewById(R.id.Image30));

            ////////////////////


            LinearLayout.LayoutParams paramspageframe =
                    new LinearLayout.LayoutParams((int) (frameout[0] * LOVEStampManufactuerActivity.disprate_love2), (int) (frameout[1] * LOVEStampManufactuerActivity.disprate_love2), 0);

            // Same scaled 270 by 170 frame size as on the other pages.
            for (int j = 0; j < pageframe8.size(); j++) {
                pageframe8.get(j).setLayoutParams(new LinearLayout.LayoutParams(paramspageframe.width, paramspageframe.height, paramspageframe.weight));
            }

            //pageframe 0
            ViewGroup.MarginLayoutParams pageframeparam0 = (ViewGroup.MarginLayoutParams) pageframe8.get(0).getLayoutParams();
            // Unlike the four-frame pages, frame 0 here gets a right gap and a top gap, both from
            // the base of 2. With a multiplier of 1.5 it gains 3 pixels on each of those sides.
            pageframeparam0.rightMargin = pageframeparam0.rightMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam0.topMargin = pageframeparam0.topMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframe8.get(0).setLayoutParams(pageframeparam0);

            //pageframe 1
            ViewGroup.MarginLayoutParams pageframeparam1 = (ViewGroup.MarginLayoutParams) pageframe8.get(1).getLayoutParams();
            // Frame 1 gets a left gap from the base of 2 but a top gap from the base of 3. With a
            // multiplier of 1.5 its top margin is 4 pixels, against 3 on frame 0.
            pageframeparam1.leftMargin = pageframeparam1.leftMargin + (int) (resizepageframeMargin * LOVEStampManufactuerActivity.disprate_love2);
            pageframeparam1.topMargin = pageframeparam1.topMargin + (int) (resizepageframeMargincenter * LOVEStampManufactuerActivity.disprate_love2);
            pageframe8.get(1).setLayoutParams(pageframeparam1);

            ////////////////////

            // ImageView Layout


            for (int j = 0; j < frameImage8.size(); j++) {
                // Same centered 230 by 140 image size, scaled by the multiplier, as on the other
                // pages.
                FrameLayout.LayoutParams paramsframeImage =
                        new FrameLayout.LayoutParams((int) (resizeframeImageWidth * LOVEStampManufactuerActivity.disprate_love2), (int) (resizeframeImageHeight * LOVEStampManufactuerActivity.disprate_love2), Gravity.CENTER);

                frameImage8.get(j).setLayoutParams(paramsframeImage);
            }


            ////////////////////

            pager.addView(v);
        }

        ///////////////////

        return v;

    }


    /**
     * Receives the key returned by instantiateItem, which is the page view itself, so removing it
     * detaches that page. The per-page list fields still refer to its views afterwards, until the
     * page is instantiated again.
     */
    @Override
    public void destroyItem(View collection, int position, Object view) {
        // Logs the dropped position, pairing with the log in instantiateItem.
        Log.v("position(destroy)", "" + position);

        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the very view it added to the
        // pager as the key.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state of its own. Pages are rebuilt from their
        // layouts and the current multiplier whenever the pager instantiates them again.
        return null;
    }
}

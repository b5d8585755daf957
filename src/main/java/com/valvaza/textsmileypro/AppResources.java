package com.valvaza.textsmileypro;

/**
 * 基础库使用的资源 id
 */
public final class AppResources {

    public static final class LayoutIds {
        public static final int title = R.layout.layout_title;
        public static final int fragment_list = R.layout.fragment_list;
        public static final int fragment_list_with_data = R.layout.fragment_list_with_data;
        public static final int list_header = R.layout.list_header;
        public static final int bottom_loading_view = R.layout.bottom_loading_view;
        public static final int placeholderLayout = R.layout.layout_placeholder;
        public static final int headerVertical = R.layout.layout_header_vertical;
        public static final int headerHorizontal = R.layout.layout_header_horizontal;
        public static final int footerVertical = R.layout.layout_footer_vertical;
        public static final int footerHorizontal = R.layout.layout_footer_horizontal;
        public static final int messageDialog = R.layout.dialog_message;
        public static final int updateDialog = R.layout.dialog_update;
    }

    public static final class ViewIds {
        public static final int toolbar = R.id.toolbar;
        public static final int recycler_view = R.id.recycler_view;
        public static final int header_container = R.id.header_container;
        public static final int customViewPager = R.id.custom_view_pager;
        public static final int selectable_text_bar = R.id.selectable_text_bar;
        public static final int loading_layout = R.id.loading_layout;
        public static final int loadingView = R.id.loading_view;
        public static final int messageView = R.id.message_view;
        public static final int dialogTitle = R.id.dialog_title;
        public static final int dialogContent = R.id.dialog_content;
        public static final int dialogCancel = R.id.dialog_cancel;
        public static final int dialogConfirm = R.id.dialog_confirm;
        public static final int contentText = R.id.content_text;
        public static final int confirmButton = R.id.confirm_button;
        public static final int cancelButton = R.id.cancel_button;
    }

    public static final class ColorIds {
        public static final int color_primary = R.color.color_primary;
        public static final int color_accent = R.color.color_accent;
        public static final int divider_color = R.color.divider_color;
        public static final int loadingColor = R.color.loading_color;
        public static final int defaultIconColor = R.color.default_icon_color;
    }

    public static final class DimenIds {
        public static final int item_spacing = R.dimen.item_spacing;
    }

    public static final class StringIds {
        public static final int loadingText = R.string.loading_text;
        public static final int emptyText = R.string.empty_text;
        public static final int bottomClickableText = R.string.bottom_clickable_text;
        public static final int bottomLoadingText = R.string.bottom_loading_text;
        public static final int already_latest_version = R.string.already_latest_version;
        public static final int check_update_failed = R.string.check_update_failed;
        public static final int storagePermissionMessage = R.string.storage_permission_message;
        public static final int avatarFileError = R.string.avatar_file_error;
        public static final int iconLoading = R.string.icon_loading;
        public static final int cropFailed = R.string.crop_failed;
    }

    public static final class DrawableIds {
        public static final int loadingIcon = R.drawable.ic_loading;
        public static final int emptyIcon = R.drawable.ic_empty;
        public static final int closeIcon = R.drawable.ic_close;
        public static final int fixed_width_background = R.drawable.fixed_width_background;
    }

    public static final class StyleableIds {
        public static final int[] ColumnGridLayout = R.styleable.ColumnGridLayout;
        public static final int ColumnGridLayout_numColumns = R.styleable.ColumnGridLayout_numColumns;
        public static final int ColumnGridLayout_horizontalSpacing = R.styleable.ColumnGridLayout_horizontalSpacing;
        public static final int ColumnGridLayout_verticalSpacing = R.styleable.ColumnGridLayout_verticalSpacing;
        public static final int ColumnGridLayout_divider = R.styleable.ColumnGridLayout_divider;
        public static final int[] PressTintImageView = R.styleable.PressTintImageView;
        public static final int PressTintImageView_pressColor = R.styleable.PressTintImageView_pressColor;
        public static final int[] RoundedCornerImageView = R.styleable.RoundedCornerImageView;
        public static final int RoundedCornerImageView_roundTopLeft = R.styleable.RoundedCornerImageView_roundTopLeft;
        public static final int RoundedCornerImageView_roundTopRight = R.styleable.RoundedCornerImageView_roundTopRight;
        public static final int RoundedCornerImageView_roundBottomLeft = R.styleable.RoundedCornerImageView_roundBottomLeft;
        public static final int RoundedCornerImageView_roundBottomRight = R.styleable.RoundedCornerImageView_roundBottomRight;
        public static final int RoundedCornerImageView_pressTintEnabled = R.styleable.RoundedCornerImageView_pressTintEnabled;
        public static final int RoundedCornerImageView_radius = R.styleable.RoundedCornerImageView_radius;
        public static final int[] SizedImageView = R.styleable.SizedImageView;
        public static final int SizedImageView_aspectWidth = R.styleable.SizedImageView_aspectWidth;
        public static final int SizedImageView_aspectHeight = R.styleable.SizedImageView_aspectHeight;
        public static final int[] titleViewStyleable = R.styleable.DlgTitleView;
        public static final int showIconAttr = R.styleable.DlgTitleView_showIcon;
        public static final int iconColorAttr = R.styleable.DlgTitleView_iconColor;
        public static final int[] TintedTextView = R.styleable.TintedTextView;
        public static final int[] DecoratedTextView = R.styleable.DecoratedTextView;
        public static final int DecoratedTextView_borderMode = R.styleable.DecoratedTextView_borderMode;
        public static final int DecoratedTextView_color = R.styleable.DecoratedTextView_color;
        public static final int[] SelectableTextBar = R.styleable.SelectableTextBar;
        public static final int SelectableTextBar_indicatorWidth = R.styleable.SelectableTextBar_indicatorWidth;
        public static final int SelectableTextBar_boldSelected = R.styleable.SelectableTextBar_boldSelected;
        public static final int SelectableTextBar_selectedTextSize = R.styleable.SelectableTextBar_selectedTextSize;
        public static final int SelectableTextBar_tintColor = R.styleable.SelectableTextBar_tintColor;
    }
}

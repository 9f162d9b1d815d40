/*
 * A JSP tag that writes a two-by-two HTML table of four images (corner head, column head, row head
 * and data table), each fetched from its own servlet URL. It takes the GanntChart from the
 * request, completes it and copies it into the session, because the images are loaded by separate
 * browser requests. The tag's width and height set the outer table size, and the data pane gets
 * scroll bars when the chart's data table is larger than the space left. A script keeps the header
 * panes aligned with the data pane while it scrolls. When the request has no chart, the tag writes
 * nothing.
 */
package jp.co.solvaza.scheduler.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.solvaza.scheduler.Common;
import jp.co.solvaza.scheduler.GanntChart;

/**
 * Tag that outputs the gantt chart as scrollable image parts.<br>
 *
 * @version $Revision: 5 $
 */
public class SchedulerScrollTagLib extends TagSupport {
	static final String revision = "$Revision: 5 $";
	static final String copyright = "All Right Reserved,Copyright Acme Systems 2001-2004";

	/**
	 * The outer table size in pixels, which defaults to 640 by 480.
	 */
	private int width;
	private int height;
	private String alt;
	private String title;
	private boolean random;

	public SchedulerScrollTagLib() {
		this.width = 640;
		this.height = 480;
		this.alt = null;
		this.title = null;
		this.random = false;
	}
	public int doStartTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		GanntChart gc = (GanntChart) request.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
		if(gc == null) {
			return SKIP_BODY;
		}
		// complete runs before any size is read from the chart.
		gc.complete();

		HttpSession session = pageContext.getSession();
		session.setAttribute(Common.SESSION_ATTRIBUTE_KEY, gc);

		int horWidth1 = gc.getCornerheadWidth();
		// This is the space to the right of the corner head, and verHeight2 is the space below it.
		// For example, 640 - 200 = 440.
		int horWidth2 = this.width - gc.getCornerheadWidth();
		int verHeight2 = this.height - gc.getCornerheadHeight();
		int htmlDatatableWidth = 0;
		int htmlDatatableHeight = 0;
		String overflow_x = "hidden";
		String overflow_y = "hidden";
		// reserve 16px for a scroll bar when the data table overflows
		if(gc.getDatatableWidth() < horWidth2) {
			htmlDatatableWidth = gc.getDatatableWidth();
		} else {
			// The += keeps any 16 px that the height branch adds for a vertical bar, and the 16
			// added to the height here leaves room for the horizontal bar. Example: a data width
			// of 1000 against 440 gives a width of 440, and a data height of 300 against 420 gives
			// a height of 16 + 300 = 316.
			htmlDatatableWidth += horWidth2;
			htmlDatatableHeight += 16;
			overflow_x = "auto";
		}
		if(gc.getDatatableHeight() < verHeight2) {
			htmlDatatableHeight += gc.getDatatableHeight();
		} else {
			htmlDatatableHeight += verHeight2;
			htmlDatatableWidth += 16;
			overflow_y = "auto";
		}

		//ContextPath
		String root = request.getContextPath();

		StringBuffer imageSrc = new StringBuffer();
		// The outer table has two columns, the corner/row-head column and the data column.
		imageSrc.append(
			"\n"
				+ "<table width='"
				+ this.width
				+ "' height='"
				+ this.height
				+ "' cellPadding='0' style='border-style:solid;border-width:0px;border-collapse:collapse;'>\n");
		imageSrc.append("<colgroup>\n");

		imageSrc.append("<col width='" + horWidth1 + "'/>\n");
		imageSrc.append("<col width='" + htmlDatatableWidth + "'/>\n");

		imageSrc.append("</colgroup>\n");
		imageSrc.append("<tr>\n");
		imageSrc.append("<td>\n");
			//cornerhead_div
		imageSrc.append(
			"<div id='cornerhead_div' style='overflow:hidden;width:"
				+ gc.getCornerheadWidth() + ";height:" + gc.getCornerheadHeight() + "'>\n");
		imageSrc.append("<img src='");
		imageSrc.append(root);
		imageSrc.append("/servlet/jp.co.solvaza.scheduler.CornerHeadServlet");
		// A random query string makes each URL different, so the browser fetches a new image
		// instead of reusing a cached one. The same applies to the other three images.
		if(this.random) {
			imageSrc.append("?");
			imageSrc.append(Util.getInstance().getRandom());
		}
		imageSrc.append("'");
		// alt and title are written only when set, and all four images get the same values.
		if(this.alt != null) {
			imageSrc.append(" ");
			imageSrc.append("alt='");
			imageSrc.append(this.alt);
			imageSrc.append("'");
		}
		if(this.title != null) {
			imageSrc.append(" ");
			imageSrc.append("title='");
			imageSrc.append(this.title);
			imageSrc.append("'");
		}
		imageSrc.append(">\n");
		imageSrc.append("</div>\n");
			//end cornerhead_div
		imageSrc.append("</td>\n");
		imageSrc.append("<td>\n");
			//colhead_div
		imageSrc.append(
			"<div id='colhead_div' style='overflow:hidden;width:"
				+ horWidth2 + ";height:" + gc.getColheadHeight() + "'>\n");
		imageSrc.append("<img src='");
		imageSrc.append(root);
		imageSrc.append("/servlet/jp.co.solvaza.scheduler.ColHeadServlet");
		if(this.random) {
			imageSrc.append("?");
			imageSrc.append(Util.getInstance().getRandom());
		}
		imageSrc.append("'");
		if(this.alt != null) {
			imageSrc.append(" ");
			imageSrc.append("alt='");
			imageSrc.append(this.alt);
			imageSrc.append("'");
		}
		if(this.title != null) {
			imageSrc.append(" ");
			imageSrc.append("title='");
			imageSrc.append(this.title);
			imageSrc.append("'");
		}
		imageSrc.append(">\n");
		imageSrc.append("</div>\n");
			//end colhead_div
		imageSrc.append("</td>\n");
		imageSrc.append("</tr>\n");
		imageSrc.append("<tr>\n");
		imageSrc.append("<td valign='top'>\n");
			//rowhead_div
		imageSrc.append(
			"<div id='rowhead_div' style='overflow-y:hidden;width:"
				+ gc.getRowheadWidth() + ";height:" + verHeight2 + "'>\n");
		imageSrc.append("<img src='");
		imageSrc.append(root);
		imageSrc.append("/servlet/jp.co.solvaza.scheduler.RowHeadServlet");
		if(this.random) {
			imageSrc.append("?");
			imageSrc.append(Util.getInstance().getRandom());
		}
		imageSrc.append("'");
		if(this.alt != null) {
			imageSrc.append(" ");
			imageSrc.append("alt='");
			imageSrc.append(this.alt);
			imageSrc.append("'");
		}
		if(this.title != null) {
			imageSrc.append(" ");
			imageSrc.append("title='");
			imageSrc.append(this.title);
			imageSrc.append("'");
		}
		imageSrc.append(">\n");
		imageSrc.append("</div>\n");
			//end rowhead_div
		imageSrc.append("</td>\n");
		imageSrc.append("<td valign='top'>\n");
			//datatable_div
		imageSrc.append(
			"<div id='datatable_div' style='overflow-x:"
				+ overflow_x + ";overflow-y:"
				+ overflow_y + ";width:"
				+ htmlDatatableWidth + ";height:"
				+ htmlDatatableHeight + "'>\n");
		imageSrc.append("<img src='");
		imageSrc.append(root);
		imageSrc.append("/servlet/jp.co.solvaza.scheduler.DataTableServlet");
		if(this.random) {
			imageSrc.append("?");
			imageSrc.append(Util.getInstance().getRandom());
		}
		imageSrc.append("'");
		if(this.alt != null) {
			imageSrc.append(" ");
			imageSrc.append("alt='");
			imageSrc.append(this.alt);
			imageSrc.append("'");
		}
		if(this.title != null) {
			imageSrc.append(" ");
			imageSrc.append("title='");
			imageSrc.append(this.title);
			imageSrc.append("'");
		}
		imageSrc.append(">\n");
		imageSrc.append("</div>\n");
			//end datatable_div
		imageSrc.append("</td>\n");
		imageSrc.append("</tr>\n");
		imageSrc.append("</table>\n");
		// On load, the script wires up the scroll handlers using window.attachEvent and
		// document.all. Scrolling the data pane copies its offsets to the two headers, and
		// scrolling a header copies its offset back to the data pane.
		imageSrc.append("<script language='javascript'>\n");
		imageSrc.append("window.attachEvent('onload',doload);\n");
		imageSrc.append("function doload(){\n");
		imageSrc.append("document.all.datatable_div.onscroll = doScroll;\n");
		imageSrc.append("document.all.colhead_div.onscroll = onscrollX;\n");
		imageSrc.append("document.all.rowhead_div.onscroll = onscrollY;\n");
		imageSrc.append("}\n");
		imageSrc.append("function onscrollX(){\n");
		imageSrc.append("datatable_div.scrollLeft = colhead_div.scrollLeft;\n");
		imageSrc.append("}\n");
		imageSrc.append("function onscrollY(){\n");
		imageSrc.append("datatable_div.scrollTop = rowhead_div.scrollTop;\n");
		imageSrc.append("}\n");
		imageSrc.append("function doScroll(){\n");
		imageSrc.append("colhead_div.scrollLeft = datatable_div.scrollLeft;\n");
		imageSrc.append("rowhead_div.scrollTop = datatable_div.scrollTop;\n");
		imageSrc.append("}\n");
		imageSrc.append("</script>\n");
		try {
			// A write failure reaches the container as a JspException.
			JspWriter out = pageContext.getOut();
			out.println(imageSrc);
		} catch (Exception e) {
			throw new JspException(e);
		}
		// The tag body is never evaluated.
		return SKIP_BODY;
	}

	/**
	 *
	 * @param width  String   表示幅の指定        ("640").
	 */
	public void setWidth(String width) {
		// Non-numeric input falls back to 640, and so does null, because Integer.parseInt(null)
		// also throws NumberFormatException.
		try {
			this.width = Integer.parseInt(width);
		} catch(NumberFormatException e) {
			this.width = 640;
		}
	}

	/**
	 *
	 * @param height String   表示高さの指定      ("480").
	 */
	public void setHeight(String height) {
		// Non-numeric or null input falls back to 480.
		try {
			this.height = Integer.parseInt(height);
		} catch(NumberFormatException e) {
			this.height = 480;
		}
	}

	/**
	 *
	 * @param alt    String   代替テキストの指定    (null).
	 */
	public void setAlt(String alt) {
		this.alt = alt;
	}

	/**
	 *
	 * @param title  String   タイトルの指定      (null).
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 *
	 * @param random boolean  乱数の指定          (false).
	 */
	public void setRandom(boolean random) {
		this.random = random;
	}
}

package app.rallabex;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.neverdeath.refresh.MainActivity;
import com.neverdeath.refresh.R;
import com.neverdeath.refresh.ViewRallaBex;

/**
 * One listener for three screens. kind picks the action and fixes how target and argument are
 * cast.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind) {
            // target must be a LinkListAdapter and argument the row's LinkViewHolder. The chosen
            // option index goes to DeleteOrEditListener.
            case 0:
                final LinkListAdapter adapter = (LinkListAdapter) target;
                AlertDialog.Builder alert = new AlertDialog.Builder(adapter.activity);
                alert.setItems(adapter.options, new DeleteOrEditListener(adapter, (LinkViewHolder) argument));
                alert.show();
                break;

            // target is the MainActivity and argument the tapped ImageView. The animation starts
            // before the next activity opens.
            case 1:
                final MainActivity activity = (MainActivity) target;
                Animation animIncrease = AnimationUtils.loadAnimation(activity, R.anim.increase);
                ((ImageView) argument).startAnimation(animIncrease);
                activity.startActivity(new Intent(activity, ViewRallaBex.class));
                break;

            // Any other kind: target is the MainActivity and argument an AlertDialog, which is
            // dismissed after scheduling.
            default:
                ((MainActivity) target).scheduleStartup();
                ((AlertDialog) argument).dismiss();
                break;
        }
    }
}
